/*
 * Copies stored settings into a shared row table and tests a shared entries array for any filled
 * slot. Both methods only read and write static arrays held by main, keep no state of their own,
 * and return their results as strings.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;

public class PlanCalc {
    private static PlanCalc mostCurrent = new PlanCalc();

    // Copies the stored settings into the fourth column of each row.
    public static String _setrowvalues(BA ba) throws Exception {
        // Rows from 1 upward take settings from index 421 onward, and row index 0 is filled last
        // from the default value.
        main._rowvalues[1][3] = main._settingvalues[421];
        main._rowvalues[2][3] = main._settingvalues[422];
        main._rowvalues[3][3] = main._settingvalues[423];
        main._rowvalues[4][3] = main._settingvalues[424];
        main._rowvalues[5][3] = main._settingvalues[425];
        main._rowvalues[6][3] = main._settingvalues[426];
        main._rowvalues[7][3] = main._settingvalues[427];
        main._rowvalues[8][3] = main._settingvalues[428];
        main._rowvalues[9][3] = main._settingvalues[429];
        main._rowvalues[10][3] = main._settingvalues[430];
        main._rowvalues[11][3] = main._settingvalues[431];
        main._rowvalues[12][3] = main._settingvalues[432];
        main._rowvalues[13][3] = main._settingvalues[433];
        main._rowvalues[14][3] = main._settingvalues[435];
        main._rowvalues[15][3] = main._settingvalues[434];
        main._rowvalues[16][3] = main._settingvalues[436];
        main._rowvalues[17][3] = main._settingvalues[437];
        main._rowvalues[17][3] = main._settingvalues[438];
        main._rowvalues[18][3] = main._settingvalues[439];
        main._rowvalues[19][3] = main._settingvalues[440];
        main._rowvalues[20][3] = main._settingvalues[441];
        main._rowvalues[21][3] = main._settingvalues[442];
        main._rowvalues[22][3] = main._settingvalues[443];
        main._rowvalues[23][3] = main._settingvalues[444];
        main._rowvalues[24][3] = main._settingvalues[445];
        main._rowvalues[0][3] = main._defaultvalue;
        // The empty string carries no result; the work is the side effect on the row table.
        return "";
    }

    // Returns "true" when any entry from 12 to 336 is non-empty, else "false".
    public static String _hasanyentry(BA ba) throws Exception {
        int found = 0;
        // The range includes both ends, so 325 entries are checked.
        for (int index = 12; index <= 336; index++) {
            if (!main._entries[index].equals("")) {
                found = 1;
                // Setting index to 336 ends the loop early: the increment makes it 337, which
                // fails the test. If entry 12 is "x", only that one entry is read.
                index = 336;
            }
        }
        return found == 0 ? BA.ObjectToString(Boolean.valueOf(false)) : BA.ObjectToString(Boolean.valueOf(true));
    }
}
