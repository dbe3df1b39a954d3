/*
 * Computes seven linked values in the active column of the shared integer plan table: a base
 * total, a first deduction, the remainder after it, a second deduction, a product of two rates,
 * the net amount and a final share of that net. The inputs are fixed rows of the table and a run
 * of rates starting at group + 1. Each result is written to the table before the next step reads
 * it back, so the steps must run in this order. The share is either a flat percentage or a sum
 * over tiers. For row 361 in the target column, the rate of the last tier reached is kept in
 * carry.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class PlanCalc {

    /**
     * Single static instance created when the class loads; every read and write below goes through
     * its mainModule.
     */
    private static PlanCalc mostCurrent = new PlanCalc();

    /**
     * Fills rows row .. row + 6 of the active column of the plan table from the rates that start at
     * group + 1. Nothing is written when rows 409, 243 and 244 sum to zero or less. Always returns 0.0.
     */
    public static double computeRowShares(BA ba, short row, short group) throws Exception {
        final int c = mostCurrent.mainModule.activeCol;
        double share;
        double total = mostCurrent.mainModule.planTable[409][c]
                + mostCurrent.mainModule.planTable[243][c] + mostCurrent.mainModule.planTable[244][c];
        if (total > 0.0) {
            // The base total is truncated to int when stored, so a total of 1234.9 becomes 1234.
            // Every later step reads this truncated value.
            mostCurrent.mainModule.planTable[row][c] = (int) total;

            // A rate up to 100 is a percentage, above 100 a fixed amount, below 0 a fixed amount by its absolute value.
            if (mostCurrent.mainModule.rates[group + 1] > 0.0 && mostCurrent.mainModule.rates[group + 1] <= 100.0) {
                // Example: a rate of 20 applied to a base of 5000 stores a deduction of 1000.
                mostCurrent.mainModule.planTable[row + 1][c] = (int) (mostCurrent.mainModule.rates[group + 1]
                        * mostCurrent.mainModule.planTable[row][c] / 100.0);
            } else if (mostCurrent.mainModule.rates[group + 1] > 100.0) {
                // Example: a rate of 250 stores a fixed deduction of 250, whatever the base.
                mostCurrent.mainModule.planTable[row + 1][c] = (int) mostCurrent.mainModule.rates[group + 1];
            } else if (mostCurrent.mainModule.rates[group + 1] != 0.0
                    && mostCurrent.mainModule.rates[group + 1] < 100.0) {
                mostCurrent.mainModule.planTable[row + 1][c] = (int) Common.Abs(mostCurrent.mainModule.rates[group + 1]);
            } else if (mostCurrent.mainModule.rates[group + 1] == 0.0) {
                // A zero rate does not mean no deduction here; it copies the value already held in
                // row 327 of the same column.
                mostCurrent.mainModule.planTable[row + 1][c] = mostCurrent.mainModule.planTable[327][c];
            }

            // The remainder after the first deduction is the result of clampToPositive on the
            // difference, truncated to int.
            mostCurrent.mainModule.planTable[row + 2][c] = (int) clampToPositive(ba,
                    mostCurrent.mainModule.planTable[row][c] - mostCurrent.mainModule.planTable[row + 1][c]);

            // Unlike the first rate, a zero here takes no deduction.
            if (mostCurrent.mainModule.rates[group + 2] > 0.0 && mostCurrent.mainModule.rates[group + 2] <= 100.0) {
                mostCurrent.mainModule.planTable[row + 3][c] = (int) (mostCurrent.mainModule.rates[group + 2]
                        * mostCurrent.mainModule.planTable[row + 2][c] / 100.0);
            } else if (mostCurrent.mainModule.rates[group + 2] > 100.0) {
                mostCurrent.mainModule.planTable[row + 3][c] = (int) mostCurrent.mainModule.rates[group + 2];
            } else if (mostCurrent.mainModule.rates[group + 2] != 0.0
                    && mostCurrent.mainModule.rates[group + 2] < 100.0) {
                mostCurrent.mainModule.planTable[row + 3][c] = (int) Common.Abs(mostCurrent.mainModule.rates[group + 2]);
            } else {
                mostCurrent.mainModule.planTable[row + 3][c] = 0;
            }

            // This deduction is the product of the rate at group + 3 and the shared rate at index
            // 57, truncated to int.
            mostCurrent.mainModule.planTable[row + 4][c] = (int) (mostCurrent.mainModule.rates[group + 3]
                    * mostCurrent.mainModule.rates[57]);

            mostCurrent.mainModule.planTable[row + 5][c] = (int) clampToPositive(ba,
                    mostCurrent.mainModule.planTable[row + 2][c] - mostCurrent.mainModule.planTable[row + 3][c]
                            - mostCurrent.mainModule.planTable[row + 4][c]);

            // The net is read back from the int cell, so it is already truncated before the share
            // is computed.
            double importable = mostCurrent.mainModule.planTable[row + 5][c];
            double ratePct = mostCurrent.mainModule.rates[group + 4];
            if (ratePct > 0.0) {
                // A percentage above 100 is capped, so a rate of 150 makes the share equal to the
                // whole net.
                if (ratePct > 100.0) {
                    ratePct = 100.0;
                }
                // Example: a rate of 30 on a net of 2000 gives a share of 600.
                share = ratePct * importable / 100.0;
            } else {
                // Up to five tiers: the limits are at group + 5, 7, 9, 11, 13 and the rates follow each limit.
                // Each tier taxes the part of importable up to its limit.
                share = min(ba, importable, mostCurrent.mainModule.rates[group + 5])
                        * mostCurrent.mainModule.rates[group + 6] / 100.0;
                // Carry is only touched for row 361 in the target column. Each deeper tier
                // overwrites it, so it ends up holding the rate of the highest tier the net
                // reached.
                if (row == 361 && mostCurrent.mainModule.activeCol == mostCurrent.mainModule.KIND_TARGET) {
                    mostCurrent.mainModule.carry = mostCurrent.mainModule.rates[group + 6];
                }

                // Example, with min returning the smaller of its arguments: limits 1000 and 3000
                // with rates 10 and 20, and a net of 2000. The first tier gives 1000 × 10 / 100 =
                // 100 and the second gives (2000 − 1000) × 20 / 100 = 200, for a share of 300.
                if (importable > mostCurrent.mainModule.rates[group + 5]) {
                    share += (min(ba, importable, mostCurrent.mainModule.rates[group + 7])
                            - mostCurrent.mainModule.rates[group + 5]) * mostCurrent.mainModule.rates[group + 8] / 100.0;
                    if (row == 361 && mostCurrent.mainModule.activeCol == mostCurrent.mainModule.KIND_TARGET) {
                        mostCurrent.mainModule.carry = mostCurrent.mainModule.rates[group + 8];
                    }

                    if (importable > mostCurrent.mainModule.rates[group + 7]) {
                        share += (min(ba, importable, mostCurrent.mainModule.rates[group + 9])
                                - mostCurrent.mainModule.rates[group + 7]) * mostCurrent.mainModule.rates[group + 10]
                                / 100.0;
                        if (row == 361 && mostCurrent.mainModule.activeCol == mostCurrent.mainModule.KIND_TARGET) {
                            mostCurrent.mainModule.carry = mostCurrent.mainModule.rates[group + 10];
                        }

                        if (importable > mostCurrent.mainModule.rates[group + 9]) {
                            share += (min(ba, importable, mostCurrent.mainModule.rates[group + 11])
                                    - mostCurrent.mainModule.rates[group + 9]) * mostCurrent.mainModule.rates[group + 12]
                                    / 100.0;
                            if (row == 361 && mostCurrent.mainModule.activeCol == mostCurrent.mainModule.KIND_TARGET) {
                                mostCurrent.mainModule.carry = mostCurrent.mainModule.rates[group + 12];
                            }

                            // Past the fifth limit no further tier is added, so any part of the
                            // net above the limit at group + 13 takes no share.
                            if (importable > mostCurrent.mainModule.rates[group + 11]) {
                                share += (min(ba, importable, mostCurrent.mainModule.rates[group + 13])
                                        - mostCurrent.mainModule.rates[group + 11])
                                        * mostCurrent.mainModule.rates[group + 14] / 100.0;
                                if (row == 361 && mostCurrent.mainModule.activeCol
                                        == mostCurrent.mainModule.KIND_TARGET) {
                                    mostCurrent.mainModule.carry = mostCurrent.mainModule.rates[group + 14];
                                }
                            }
                        }
                    }
                }
            }
            // The accumulated share is truncated to int when stored.
            mostCurrent.mainModule.planTable[row + 6][c] = (int) share;
        }
        // The result lives only in the plan table and in carry; the return value is always 0.0.
        return 0.0;
    }

}
