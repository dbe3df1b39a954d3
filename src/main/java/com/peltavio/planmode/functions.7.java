/*
 * Recomputes one row of the shared main.dataTable from a text formula stored in main.customTitles,
 * and formats numbers for display in a style picked by main.settings[50]. recalculateRow walks the
 * formula entry by entry, setting items from index 1 upward. Each entry reads the value already
 * stored at the previous index. The final entry is then applied to every remaining item up to
 * main.itemValues. Finally, item 1 is copied into main.itemTypes for that row.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
	private static functions mostCurrent = new functions();


// Each comma-separated entry of the row's formula sets one item; the last entry fills the remaining items.
public static double  recalculateRow (BA ba, short paramShort) throws Exception
{
    // An empty formula leaves the row and main.itemTypes untouched, and the method still returns
    // 0.
    if (!main.customTitles[paramShort].equals(""))
    {
        String dataLine1 = main.customTitles[paramShort];
        short firstComma = 0;
        // Items start at index 1, so an entry that refers to the previous value uses index 0 when
        // it is the first entry.
        short currentItem = 1;

        // Trace with formula "100,+20,*10,-5", when scaling leaves values unchanged: item 1 = 100,
        // item 2 = 120, item 3 = 132. The loop then breaks with "-5" left over, which fills items
        // 4 onward.
        for (; firstComma != -1; currentItem = (short)(currentItem + 1))
        {
            String operand = "";
            boolean negation = false;

            // On the last entry there is no comma, so the loop breaks before setting anything.
            // currentItem is left at the first unset item for the code below.
            firstComma =(short)dataLine1.indexOf(",");

            if (firstComma == -1)
                break;

            String calculationType;

            String itemToBeWorkedOn = functions.left(ba,dataLine1,firstComma);

            // Drops the entry and its comma, so the next search starts at the following entry.
            dataLine1 = functions.takeLastChars(ba,dataLine1,dataLine1.length() - firstComma - 1);

            // The first character decides the operation; any other leading character means a plain
            // value.
            if (functions.left(ba,itemToBeWorkedOn,1).equals("+")
                    || functions.left(ba,itemToBeWorkedOn,1).equals("-")
                    || functions.left(ba,itemToBeWorkedOn,1).equals("=")
                    || functions.left(ba,itemToBeWorkedOn,1).equals("*")
                    || functions.left(ba,itemToBeWorkedOn,1).equals("%"))
            {
                calculationType = functions.left(ba,itemToBeWorkedOn,1);
            }
            else if (functions.left(ba,itemToBeWorkedOn,1).equals("*")
                    || functions.left(ba,itemToBeWorkedOn,1).equals("%"))
            {
                calculationType = functions.left(ba,itemToBeWorkedOn,1);
                if (functions.mid(ba,itemToBeWorkedOn,2,1).equals("+"))
                {
                    itemToBeWorkedOn = functions.left(ba,itemToBeWorkedOn,1) + functions.takeLastChars(ba,itemToBeWorkedOn,itemToBeWorkedOn.length() - 2);
                }
                else if (functions.mid(ba,itemToBeWorkedOn,2,1).equals("-"))
                {
                    itemToBeWorkedOn = functions.left(ba,itemToBeWorkedOn,1) + functions.takeLastChars(ba,itemToBeWorkedOn,itemToBeWorkedOn.length() - 2);
                    negation = true;
                }
            }
            else if ((functions.left(ba,itemToBeWorkedOn,1).equals("+")
                        || functions.left(ba,itemToBeWorkedOn,1).equals("-"))
                    && ((functions.mid(ba,itemToBeWorkedOn,2,1).equals("%"))
                          || functions.mid(ba,itemToBeWorkedOn,2,1).equals("*")))
            {
                calculationType = functions.mid(ba,itemToBeWorkedOn,2,1);

                if (functions.left(ba,itemToBeWorkedOn,1).equals("+"))
                    itemToBeWorkedOn = functions.takeLastChars(ba,itemToBeWorkedOn,itemToBeWorkedOn.length() - 1);
                else if (functions.left(ba,itemToBeWorkedOn,1).equals("-"))
                {
                    itemToBeWorkedOn = functions.takeLastChars(ba,itemToBeWorkedOn,itemToBeWorkedOn.length() - 1);
                    negation = true;
                }
            }
            else
            {
                calculationType = "";
            }

            // Whatever follows the operator must parse as a number. For example, a bare "+" makes
            // Double.parseDouble("") throw, and that exception leaves the method.
            operand = functions.takeLastChars(ba,itemToBeWorkedOn,itemToBeWorkedOn.length() - calculationType.length());

            if (calculationType.equals(""))
            {
                // An empty entry such as the middle of "100,,+5" repeats the previous item.
                if (operand.equals(""))
                    main.dataTable[paramShort][currentItem] = main.dataTable[paramShort][(short)(currentItem - 1)];
                else
                    main.dataTable[paramShort][currentItem] = (int)functions.getScaledValue(ba, paramShort,(float)(Double.parseDouble(operand)));

            }
            else if (calculationType.equals("+"))
            {
                main.dataTable[paramShort][currentItem] = (int)(main.dataTable[paramShort][(short)(currentItem - 1)] + functions.getScaledValue(ba, paramShort,(float)(Double.parseDouble(operand))));
            }
            else if (calculationType.equals("-"))
            {
                // Subtraction is passed through clampNonNegative before the int cast.
                main.dataTable[paramShort][currentItem] = (int)functions.clampNonNegative(ba,main.dataTable[paramShort][(short)(currentItem - 1)] - functions.getScaledValue(ba, paramShort,(float)(Double.parseDouble(operand))));
            }
            else if (calculationType.equals("*")
                     || calculationType.equals("%"))
            {
                // Percent growth on the previous item: 120 with "*10" gives 120 × 1.10, about 132,
                // and the int cast truncates any fraction.
                main.dataTable[paramShort][currentItem] = (int)((double)main.dataTable[paramShort][(short)(currentItem - 1)] * (1.0 + (double)getScaledValue(ba, paramShort,(float)(Double.parseDouble(operand))) * (negation ? -1.0 : 1.0) / 100.0));
            }
            else if (calculationType.equals("="))
                main.dataTable[paramShort][currentItem] = (int) Double.parseDouble(operand);
        }

        // These describe the final entry, which is applied to every item from currentItem up to
        // main.itemValues inclusive.
        String operatorAnyWhere = "";
        boolean NegationAnywhere = false;

        String sum = "";

        // Same first-character test as for the entries above, now applied to the final entry.
        if ((functions.left(ba,dataLine1,1).equals("+")
            || functions.left(ba,dataLine1,1).equals("-")
            || functions.left(ba,dataLine1,1).equals("=")
            || functions.left(ba,dataLine1,1).equals("*")
            || functions.left(ba,dataLine1,1).equals("%")))
        {
            operatorAnyWhere = functions.left(ba,dataLine1,1);
        }

        else if (functions.left(ba,dataLine1,1).equals("*")
                || functions.left(ba,dataLine1,1).equals("%"))
        {
            operatorAnyWhere = functions.left(ba,dataLine1,1);
            if (functions.mid(ba,dataLine1,2,1).equals("+"))
            {
                functions.takeLastChars(ba,dataLine1,dataLine1.length() - 2);
            }
            else if (functions.mid(ba,dataLine1,2,1).equals("-"))
            {
                functions.takeLastChars(ba,dataLine1,dataLine1.length() - 2);
                NegationAnywhere = true;
            }
        }
        else if ((functions.left(ba,dataLine1,1).equals("+") ||
                 functions.left(ba,dataLine1,1).equals("-"))
                 && (functions.mid(ba,dataLine1,2,1).equals("%")
                     || functions.mid(ba,dataLine1,2,1).equals("*")))
        {
            operatorAnyWhere = functions.mid(ba,dataLine1,2,1);

            if (functions.left(ba,dataLine1,1).equals("+"))
                functions.takeLastChars(ba,dataLine1,dataLine1.length() - 1);
            else if (functions.left(ba,dataLine1,1).equals("-"))
            {
                functions.takeLastChars(ba,dataLine1,dataLine1.length() - 1);
                NegationAnywhere = true;
            }
            }

            // A formula ending in a comma fills the rest with a scaled zero rather than failing to
            // parse.
            if (dataLine1.equals(""))
                dataLine1 = "0";

            // The final operand is always scaled, even after "=", whereas an "=" entry inside the
            // loop stores its raw number. The scaled value round-trips through a string and is
            // parsed again in each branch.
            sum = BA.NumberToString(functions.getScaledValue(ba, paramShort,(float)(Double.parseDouble(functions.takeLastChars(ba,dataLine1,dataLine1.length() - operatorAnyWhere.length())))));

            if (operatorAnyWhere.equals(""))
            {
                // With no operator, every remaining item gets the same value.
                for (; currentItem <= main.itemValues; currentItem++)
                    if (sum.equals(""))
                        main.dataTable[paramShort][currentItem] = 0;
                    else
                        main.dataTable[paramShort][currentItem] = (int)Double.parseDouble(sum);
            }
            else if (operatorAnyWhere.equals("+"))
            {
                // Each item adds to the one before it, so the step compounds: previous 100 with
                // "+10" gives 110, 120, 130 and so on.
                for (; currentItem <= main.itemValues; currentItem++)
                    main.dataTable[paramShort][currentItem] = (int)((double)main.dataTable[paramShort][(short)(currentItem - 1)] + Double.parseDouble(sum));
            }
            else if (operatorAnyWhere.equals("-"))
            {
                // Repeated subtraction floors each item through clampNonNegative.
                for (; currentItem <= main.itemValues; currentItem++)
                    main.dataTable[paramShort][currentItem] = (int)functions.clampNonNegative(ba, (double)main.dataTable[paramShort][(short)(currentItem - 1)] - Double.parseDouble(sum));
            }
            else if (operatorAnyWhere.equals("*")
                    || operatorAnyWhere.equals("%"))
            {
                // Compounds by the percentage: 100 with "*5" gives 105, then 110 (110.25
                // truncated).
                for (; currentItem <= main.itemValues; currentItem++)
                    main.dataTable[paramShort][currentItem] = (int)((double)main.dataTable[paramShort][(short)(currentItem - 1)] * (1.0 + (NegationAnywhere ? -1.0 : 1.0) * Double.parseDouble(sum) / 100.0));
            }
            else if (operatorAnyWhere.equals("="))
            {
                for (; currentItem <= main.itemValues; currentItem++)
                    main.dataTable[paramShort][currentItem] = (int) Double.parseDouble(sum);
            }

            // The row's main.itemTypes entry mirrors item 1 after every recalculation.
            main.itemTypes[paramShort] = main.dataTable[paramShort][1];
        }
        // The result is always 0; the work is done on main.dataTable.
        return 0;
    }


}
