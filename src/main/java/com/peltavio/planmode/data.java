/*
 * Loads the starting contents of the lookup arrays that live on the main module: boolean flags,
 * string markers, integer signs, labelled rate rows, number and range pairs, and a table of short
 * values with up to five columns per row. The one static instance, mostCurrent, holds the module
 * references, and initTables reaches every array through its mainModule field. That field must be
 * set, and each array sized past the highest index written or read here, before the call.
 * Otherwise the call throws NullPointerException or ArrayIndexOutOfBoundsException. The other two
 * static methods do no table work.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Acts as a code module: every method is static, and the module reference fields belong to the
 * single instance kept in mostCurrent.
 */
public class data {

  /**
   * Created when the class loads. The static methods reach other modules through this instance's
   * fields, so those fields are the state shared by every call.
   */
  private static data mostCurrent = new data();
  /**
   * Each module reference starts null, and nothing in this class assigns one. Only mainModule is
   * dereferenced, by initTables, so a caller must fill that field first or the first table write
   * throws NullPointerException.
   */
  public Common common = null;
  public main mainModule = null;
  public starter starterModule = null;
  public PlanCalc planCalc = null;
  public charts chartsModule = null;
  public resultsupport resultSupportModule = null;
  public editbox editBoxModule = null;
  public menupanel menuPanelModule = null;
  public reportmain reportMainModule = null;
  public reportdata reportDataModule = null;
  public reportneeds reportNeedsModule = null;

/**
 * Always throws, so callers cannot get an object view of this module.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Returns an empty string and touches no state.
  */
 public static String _process_globals() throws Exception{
return "";
}
 // Fills the lookup tables held in main with their initial values.
 public static String initTables(BA ba) throws Exception {
// Writes go to single indices only, so any slot not named in this method keeps whatever main
// already holds. Here only index 115 of _values is set.
mostCurrent.mainModule._values[(int) (115)] = (float) (0.5);
{
// Loops use a step-and-limit form. With a step of 1, only the first half of the condition can
// hold, so this runs i = 1 through 102 inclusive and marks 102 flags.
final int step2 = 1;
final int limit2 = 102;
for (int i = (int) (1) ; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i+= step2) {
mostCurrent.mainModule._flags[i] = true;
 }
};
{
final int step7 = 1;
final int limit7 = 171;
// Marks flags 151 through 171 (21 slots). Flags 103 to 150 are not written.
for (int i = (int) (151) ; (step7 > 0 && i <= limit7) || (step7 < 0 && i >= limit7); i+= step7) {
mostCurrent.mainModule._flags[i] = true;
 }
};
// A single flag outside both looped ranges.
mostCurrent.mainModule._flags[(int) (210)] = true;
{
final int step10 = 1;
final int limit10 = 42;
for (int i = (int) (25) ; (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i+= step10) {
// Most indices from 25 to 42 get "Y", but 25 and 26 (below 27) and the listed 28, 32, 36 and 39
// get "YY". For example, i = 30 gives "Y" and i = 32 gives "YY".
if (i >= 27 && i != 28 && i != 32 && i != 36 && i != 39) {
mostCurrent.mainModule._markers[i] = "Y";
 } else {
mostCurrent.mainModule._markers[i] = "YY";
 }
 }
};
{
final int step12 = 1;
final int limit12 = 60;
for (int i = (int) (43) ; (step12 > 0 && i <= limit12) || (step12 < 0 && i >= limit12); i+= step12) {
// Mirrors the previous loop shifted up by 18. Indices 43 and 44 and the listed 46, 50, 54 and 57
// (each 18 above 28, 32, 36 and 39) get "SS". Every other index from 43 to 60 gets "S".
if (i >= 45 && i != 46 && i != 50 && i != 54 && i != 57) {
mostCurrent.mainModule._markers[i] = "S";
 } else {
mostCurrent.mainModule._markers[i] = "SS";
 }
 }
};
{
final int step14 = 1;
final int limit14 = 191;
for (int i = (int) (182) ; (step14 > 0 && i <= limit14) || (step14 < 0 && i >= limit14); i+= step14) {
// Splits 182 to 191 at 187: 182 through 186 get "Y", and 187 through 191 get "S".
if (i < 187) {
mostCurrent.mainModule._markers[i] = "Y";
 } else {
mostCurrent.mainModule._markers[i] = "S";
 }
 }
};
// Eight single slots get markers after the looped ranges. The indices between them are not
// written.
mostCurrent.mainModule._markers[(int) (264)] = "Y";
mostCurrent.mainModule._markers[(int) (265)] = "Y";
mostCurrent.mainModule._markers[(int) (269)] = "S";
mostCurrent.mainModule._markers[(int) (270)] = "S";
mostCurrent.mainModule._markers[(int) (272)] = "Y";
mostCurrent.mainModule._markers[(int) (276)] = "Y";
mostCurrent.mainModule._markers[(int) (281)] = "S";
mostCurrent.mainModule._markers[(int) (285)] = "S";
// Only the listed indices get a sign. Index 290 alone gets -1, and the rest get 1, so code reading
// _signs sees main's existing values everywhere else.
mostCurrent.mainModule._signs[(int) (30)] = 1;
mostCurrent.mainModule._signs[(int) (31)] = 1;
mostCurrent.mainModule._signs[(int) (34)] = 1;
mostCurrent.mainModule._signs[(int) (41)] = 1;
mostCurrent.mainModule._signs[(int) (48)] = 1;
mostCurrent.mainModule._signs[(int) (49)] = 1;
mostCurrent.mainModule._signs[(int) (52)] = 1;
mostCurrent.mainModule._signs[(int) (59)] = 1;
mostCurrent.mainModule._signs[(int) (153)] = 1;
mostCurrent.mainModule._signs[(int) (160)] = 1;
mostCurrent.mainModule._signs[(int) (166)] = 1;
mostCurrent.mainModule._signs[(int) (290)] = -1;
// Each numbered entry pairs a label with a row of _rates. Columns 1 and 2 take two whole numbers
// stored as floats. Column 3 copies the value _floats holds at that moment, so _floats must be
// filled before this call. Because a float is copied, later changes to _floats do not reach _rates
// until initTables runs again.
mostCurrent.mainModule._labels[(int) (1)] = "Checking Accounts";
mostCurrent.mainModule._rates[(int) (1)][(int) (1)] = (float) (11);
mostCurrent.mainModule._rates[(int) (1)][(int) (2)] = (float) (15);
mostCurrent.mainModule._rates[(int) (1)][(int) (3)] = mostCurrent.mainModule._floats[(int) (421)];
mostCurrent.mainModule._labels[(int) (2)] = "Savings Accounts";
mostCurrent.mainModule._rates[(int) (2)][(int) (1)] = (float) (16);
mostCurrent.mainModule._rates[(int) (2)][(int) (2)] = (float) (17);
mostCurrent.mainModule._rates[(int) (2)][(int) (3)] = mostCurrent.mainModule._floats[(int) (422)];
mostCurrent.mainModule._labels[(int) (3)] = "Cert of Deposits";
mostCurrent.mainModule._rates[(int) (3)][(int) (1)] = (float) (18);
mostCurrent.mainModule._rates[(int) (3)][(int) (2)] = (float) (19);
mostCurrent.mainModule._rates[(int) (3)][(int) (3)] = mostCurrent.mainModule._floats[(int) (423)];
mostCurrent.mainModule._labels[(int) (4)] = "Money Market Funds";
mostCurrent.mainModule._rates[(int) (4)][(int) (1)] = (float) (20);
mostCurrent.mainModule._rates[(int) (4)][(int) (2)] = (float) (22);
mostCurrent.mainModule._rates[(int) (4)][(int) (3)] = mostCurrent.mainModule._floats[(int) (424)];
mostCurrent.mainModule._labels[(int) (5)] = "Mutual Funds";
mostCurrent.mainModule._rates[(int) (5)][(int) (1)] = (float) (62);
mostCurrent.mainModule._rates[(int) (5)][(int) (2)] = (float) (62);
mostCurrent.mainModule._rates[(int) (5)][(int) (3)] = mostCurrent.mainModule._floats[(int) (425)];
mostCurrent.mainModule._labels[(int) (6)] = "Treasury Bills";
mostCurrent.mainModule._rates[(int) (6)][(int) (1)] = (float) (63);
mostCurrent.mainModule._rates[(int) (6)][(int) (2)] = (float) (63);
mostCurrent.mainModule._rates[(int) (6)][(int) (3)] = mostCurrent.mainModule._floats[(int) (426)];
mostCurrent.mainModule._labels[(int) (7)] = "US Govt Bonds";
mostCurrent.mainModule._rates[(int) (7)][(int) (1)] = (float) (64);
mostCurrent.mainModule._rates[(int) (7)][(int) (2)] = (float) (64);
mostCurrent.mainModule._rates[(int) (7)][(int) (3)] = mostCurrent.mainModule._floats[(int) (427)];
mostCurrent.mainModule._labels[(int) (8)] = "Municipal Bonds";
mostCurrent.mainModule._rates[(int) (8)][(int) (1)] = (float) (65);
mostCurrent.mainModule._rates[(int) (8)][(int) (2)] = (float) (65);
mostCurrent.mainModule._rates[(int) (8)][(int) (3)] = mostCurrent.mainModule._floats[(int) (428)];
mostCurrent.mainModule._labels[(int) (9)] = "Corporate Bonds";
mostCurrent.mainModule._rates[(int) (9)][(int) (1)] = (float) (66);
mostCurrent.mainModule._rates[(int) (9)][(int) (2)] = (float) (66);
mostCurrent.mainModule._rates[(int) (9)][(int) (3)] = mostCurrent.mainModule._floats[(int) (429)];
mostCurrent.mainModule._labels[(int) (10)] = "Stocks";
mostCurrent.mainModule._rates[(int) (10)][(int) (1)] = (float) (67);
mostCurrent.mainModule._rates[(int) (10)][(int) (2)] = (float) (76);
mostCurrent.mainModule._rates[(int) (10)][(int) (3)] = mostCurrent.mainModule._floats[(int) (430)];
mostCurrent.mainModule._labels[(int) (11)] = "Stocks & Divs";
mostCurrent.mainModule._rates[(int) (11)][(int) (1)] = (float) (78);
mostCurrent.mainModule._rates[(int) (11)][(int) (2)] = (float) (82);
mostCurrent.mainModule._rates[(int) (11)][(int) (3)] = mostCurrent.mainModule._floats[(int) (431)];
mostCurrent.mainModule._labels[(int) (12)] = "Dividends";
mostCurrent.mainModule._rates[(int) (12)][(int) (1)] = (float) (78);
mostCurrent.mainModule._rates[(int) (12)][(int) (2)] = (float) (82);
mostCurrent.mainModule._rates[(int) (12)][(int) (3)] = mostCurrent.mainModule._floats[(int) (432)];
mostCurrent.mainModule._labels[(int) (13)] = "Taxfree Bonds";
mostCurrent.mainModule._rates[(int) (13)][(int) (1)] = (float) (84);
mostCurrent.mainModule._rates[(int) (13)][(int) (2)] = (float) (88);
mostCurrent.mainModule._rates[(int) (13)][(int) (3)] = mostCurrent.mainModule._floats[(int) (433)];
mostCurrent.mainModule._labels[(int) (14)] = "Retirement Accounts";
mostCurrent.mainModule._rates[(int) (14)][(int) (1)] = (float) (25);
mostCurrent.mainModule._rates[(int) (14)][(int) (2)] = (float) (60);
// Entries 14 and 15 read _floats 435 and 434 respectively, out of step with the entry number,
// unlike their neighbours.
mostCurrent.mainModule._rates[(int) (14)][(int) (3)] = mostCurrent.mainModule._floats[(int) (435)];
mostCurrent.mainModule._labels[(int) (15)] = "Insurance";
mostCurrent.mainModule._rates[(int) (15)][(int) (1)] = (float) (271);
mostCurrent.mainModule._rates[(int) (15)][(int) (2)] = (float) (295);
mostCurrent.mainModule._rates[(int) (15)][(int) (3)] = mostCurrent.mainModule._floats[(int) (434)];
mostCurrent.mainModule._labels[(int) (16)] = "Business";
mostCurrent.mainModule._rates[(int) (16)][(int) (1)] = (float) (91);
mostCurrent.mainModule._rates[(int) (16)][(int) (2)] = (float) (95);
mostCurrent.mainModule._rates[(int) (16)][(int) (3)] = mostCurrent.mainModule._floats[(int) (436)];
mostCurrent.mainModule._labels[(int) (17)] = "Real Estate";
mostCurrent.mainModule._rates[(int) (17)][(int) (1)] = (float) (91);
mostCurrent.mainModule._rates[(int) (17)][(int) (2)] = (float) (95);
mostCurrent.mainModule._rates[(int) (17)][(int) (3)] = mostCurrent.mainModule._floats[(int) (437)];
mostCurrent.mainModule._labels[(int) (17)] = "Other Investments";
mostCurrent.mainModule._rates[(int) (17)][(int) (1)] = (float) (105);
mostCurrent.mainModule._rates[(int) (17)][(int) (2)] = (float) (108);
mostCurrent.mainModule._rates[(int) (17)][(int) (3)] = mostCurrent.mainModule._floats[(int) (438)];
mostCurrent.mainModule._labels[(int) (18)] = "Homes";
mostCurrent.mainModule._rates[(int) (18)][(int) (1)] = (float) (111);
mostCurrent.mainModule._rates[(int) (18)][(int) (2)] = (float) (114);
mostCurrent.mainModule._rates[(int) (18)][(int) (3)] = mostCurrent.mainModule._floats[(int) (439)];
mostCurrent.mainModule._labels[(int) (19)] = "Other Assets";
mostCurrent.mainModule._rates[(int) (19)][(int) (1)] = (float) (115);
mostCurrent.mainModule._rates[(int) (19)][(int) (2)] = (float) (126);
mostCurrent.mainModule._rates[(int) (19)][(int) (3)] = mostCurrent.mainModule._floats[(int) (440)];
mostCurrent.mainModule._labels[(int) (20)] = "Earned Income";
mostCurrent.mainModule._rates[(int) (20)][(int) (1)] = (float) (181);
mostCurrent.mainModule._rates[(int) (20)][(int) (2)] = (float) (191);
mostCurrent.mainModule._rates[(int) (20)][(int) (3)] = mostCurrent.mainModule._floats[(int) (441)];
mostCurrent.mainModule._labels[(int) (21)] = "Other Income";
mostCurrent.mainModule._rates[(int) (21)][(int) (1)] = (float) (201);
mostCurrent.mainModule._rates[(int) (21)][(int) (2)] = (float) (218);
mostCurrent.mainModule._rates[(int) (21)][(int) (3)] = mostCurrent.mainModule._floats[(int) (442)];
mostCurrent.mainModule._labels[(int) (22)] = "Misc Living Exp";
mostCurrent.mainModule._rates[(int) (22)][(int) (1)] = (float) (301);
mostCurrent.mainModule._rates[(int) (22)][(int) (2)] = (float) (330);
mostCurrent.mainModule._rates[(int) (22)][(int) (3)] = mostCurrent.mainModule._floats[(int) (443)];
mostCurrent.mainModule._labels[(int) (23)] = "Other Living Exp";
mostCurrent.mainModule._rates[(int) (23)][(int) (1)] = (float) (331);
mostCurrent.mainModule._rates[(int) (23)][(int) (2)] = (float) (331);
mostCurrent.mainModule._rates[(int) (23)][(int) (3)] = mostCurrent.mainModule._floats[(int) (444)];
mostCurrent.mainModule._labels[(int) (24)] = "Liabilities";
mostCurrent.mainModule._rates[(int) (24)][(int) (1)] = (float) (150);
mostCurrent.mainModule._rates[(int) (24)][(int) (2)] = (float) (178);
mostCurrent.mainModule._rates[(int) (24)][(int) (3)] = mostCurrent.mainModule._floats[(int) (445)];
// Entry 0 is written after all the others and sets only columns 1 and 2. Its column 3 is not
// assigned here.
mostCurrent.mainModule._labels[(int) (0)] = "Planning Span";
mostCurrent.mainModule._rates[(int) (0)][(int) (1)] = (float) (17);
mostCurrent.mainModule._rates[(int) (0)][(int) (2)] = (float) (18);
// Sets one value for each index 0 to 9. The _ranges pairs below use the same ten indices.
mostCurrent.mainModule._numbers[(int) (1)] = 12;
mostCurrent.mainModule._numbers[(int) (2)] = 26;
mostCurrent.mainModule._numbers[(int) (3)] = 62;
mostCurrent.mainModule._numbers[(int) (4)] = 272;
mostCurrent.mainModule._numbers[(int) (5)] = 92;
mostCurrent.mainModule._numbers[(int) (6)] = 131;
mostCurrent.mainModule._numbers[(int) (7)] = 1;
mostCurrent.mainModule._numbers[(int) (8)] = 182;
mostCurrent.mainModule._numbers[(int) (9)] = 331;
mostCurrent.mainModule._numbers[(int) (0)] = 177;

// Each _ranges row holds two bounds, with column 0 never above column 1 in the values written
// here. Row 7 uses 136 for both, so it spans a single value, and row 0 is written last.
mostCurrent.mainModule._ranges[(int) (1)][(int) (0)] = 11;
mostCurrent.mainModule._ranges[(int) (1)][(int) (1)] = 22;
mostCurrent.mainModule._ranges[(int) (2)][(int) (0)] = 25;
mostCurrent.mainModule._ranges[(int) (2)][(int) (1)] = 60;
mostCurrent.mainModule._ranges[(int) (3)][(int) (0)] = 61;
mostCurrent.mainModule._ranges[(int) (3)][(int) (1)] = 90;
mostCurrent.mainModule._ranges[(int) (4)][(int) (0)] = 271;
mostCurrent.mainModule._ranges[(int) (4)][(int) (1)] = 295;
mostCurrent.mainModule._ranges[(int) (5)][(int) (0)] = 91;
mostCurrent.mainModule._ranges[(int) (5)][(int) (1)] = 110;
mostCurrent.mainModule._ranges[(int) (6)][(int) (0)] = 111;
mostCurrent.mainModule._ranges[(int) (6)][(int) (1)] = 135;
mostCurrent.mainModule._ranges[(int) (7)][(int) (0)] = 136;
mostCurrent.mainModule._ranges[(int) (7)][(int) (1)] = 136;
mostCurrent.mainModule._ranges[(int) (8)][(int) (0)] = 181;
mostCurrent.mainModule._ranges[(int) (8)][(int) (1)] = 218;
mostCurrent.mainModule._ranges[(int) (9)][(int) (0)] = 302;
mostCurrent.mainModule._ranges[(int) (9)][(int) (1)] = 334;
mostCurrent.mainModule._ranges[(int) (0)][(int) (0)] = 150;
mostCurrent.mainModule._ranges[(int) (0)][(int) (1)] = 177;
{
// Builds rows 7 to 15 from i: column 0 is i+7 and column 1 is i+226, so i = 13 gives 20 and 239.
// The switch fills column 2 in pairs: 7 and 8 get 421, 9 and 10 get 422, 11 and 12 get 423. The
// default catches 13, 14 and 15, so three rows share 424. These column 2 numbers fall in the same
// 421–445 span as the _floats indices read for _rates column 3.
final int step40 = 1;
final int limit40 = 15;
for (int i = (int) (7) ; (step40 > 0 && i <= limit40) || (step40 < 0 && i >= limit40); i+= step40) {
mostCurrent.mainModule._table[(int) (i)][(int) (0)] = (short) (i+7);
mostCurrent.mainModule._table[(int) (i)][(int) (1)] = (short) (i+226);
switch (i) {
case 7: case 8: {
mostCurrent.mainModule._table[(int) (i)][(int) (2)] = (short) (421);
break; }
case 9: case 10: {
mostCurrent.mainModule._table[(int) (i)][(int) (2)] = (short) (422);
break; }
case 11: case 12: {
mostCurrent.mainModule._table[(int) (i)][(int) (2)] = (short) (423);
break; }
default: {
mostCurrent.mainModule._table[(int) (i)][(int) (2)] = (short) (424);
break; }
}
};
};
// Row 16 differs from rows 17 to 20. Its column 1 is 0, and it also fills columns 3 and 4 with 242
// and 432. Rows 17 to 20 follow one pattern: column 0 runs 63–66, column 1 runs 243–246 and column
// 2 runs 426–429.
mostCurrent.mainModule._table[(int) (16)][(int) (0)] = (short) (62);
mostCurrent.mainModule._table[(int) (16)][(int) (1)] = (short) (0);
mostCurrent.mainModule._table[(int) (16)][(int) (2)] = (short) (425);
mostCurrent.mainModule._table[(int) (16)][(int) (3)] = (short) (242);
mostCurrent.mainModule._table[(int) (16)][(int) (4)] = (short) (432);
mostCurrent.mainModule._table[(int) (17)][(int) (0)] = (short) (63);
mostCurrent.mainModule._table[(int) (17)][(int) (1)] = (short) (243);
mostCurrent.mainModule._table[(int) (17)][(int) (2)] = (short) (426);
mostCurrent.mainModule._table[(int) (18)][(int) (0)] = (short) (64);
mostCurrent.mainModule._table[(int) (18)][(int) (1)] = (short) (244);
mostCurrent.mainModule._table[(int) (18)][(int) (2)] = (short) (427);
mostCurrent.mainModule._table[(int) (19)][(int) (0)] = (short) (65);
mostCurrent.mainModule._table[(int) (19)][(int) (1)] = (short) (245);
mostCurrent.mainModule._table[(int) (19)][(int) (2)] = (short) (428);
mostCurrent.mainModule._table[(int) (20)][(int) (0)] = (short) (66);
mostCurrent.mainModule._table[(int) (20)][(int) (1)] = (short) (246);
mostCurrent.mainModule._table[(int) (20)][(int) (2)] = (short) (429);

{
final int step50 = 1;
final int limit50 = 30;
// Column 0 is i+46, so i = 21 gives 67, rising to 76 at i = 30. Column 1 is set to 0, and all ten
// rows share 430 in column 2.
for (int i = (int) (21) ; (step50 > 0 && i <= limit50) || (step50 < 0 && i >= limit50); i+= step50) {
mostCurrent.mainModule._table[(int) (i)][(int) (0)] = (short) (i+46);
mostCurrent.mainModule._table[(int) (i)][(int) (1)] = (short) (0);
mostCurrent.mainModule._table[(int) (i)][(int) (2)] = (short) (430);
 }
};
{
final int step57 = 1;
final int limit57 = 35;
// Gives rows 31 to 35 the same five-column shape as row 16. Column 0 runs 78–82 (i+47) and column
// 3 runs 247–251 (i+216), while columns 2 and 4 stay at 431 and 432.
for (int i = (int) (31) ; (step57 > 0 && i <= limit57) || (step57 < 0 && i >= limit57); i+= step57) {
mostCurrent.mainModule._table[(int) (i)][(int) (0)] = (short) (i+47);
mostCurrent.mainModule._table[(int) (i)][(int) (1)] = (short) (0);
mostCurrent.mainModule._table[(int) (i)][(int) (2)] = (short) (431);
mostCurrent.mainModule._table[(int) (i)][(int) (3)] = (short) (i+216);
mostCurrent.mainModule._table[(int) (i)][(int) (4)] = (short) (432);
 }
};
{
final int step66 = 1;
final int limit66 = 40;
// Column 0 is i+48, running 84 to 88 for i = 36 to 40. Column 1 is 0 and column 2 is 433.
for (int i = (int) (36) ; (step66 > 0 && i <= limit66) || (step66 < 0 && i >= limit66); i+= step66) {
mostCurrent.mainModule._table[(int) (i)][(int) (0)] = (short) (i+48);
mostCurrent.mainModule._table[(int) (i)][(int) (1)] = (short) (0);
mostCurrent.mainModule._table[(int) (i)][(int) (2)] = (short) (433);
 }
};
// Rows 40 to 42 and 43 to 45 form two sets of three with column 2 fixed at 435. Column 3 is -1 in
// the first set and -2 in the second. Column 1 counts 261–263 and then 266–268.
mostCurrent.mainModule._table[(int) (40)][(int) (0)] = (short) (26);
mostCurrent.mainModule._table[(int) (40)][(int) (1)] = (short) (261);
mostCurrent.mainModule._table[(int) (40)][(int) (2)] = (short) (435);
mostCurrent.mainModule._table[(int) (40)][(int) (3)] = (short) (-1);
mostCurrent.mainModule._table[(int) (41)][(int) (0)] = (short) (29);
mostCurrent.mainModule._table[(int) (41)][(int) (1)] = (short) (262);
mostCurrent.mainModule._table[(int) (41)][(int) (2)] = (short) (435);
mostCurrent.mainModule._table[(int) (41)][(int) (3)] = (short) (-1);
mostCurrent.mainModule._table[(int) (42)][(int) (0)] = (short) (33);
mostCurrent.mainModule._table[(int) (42)][(int) (1)] = (short) (263);
mostCurrent.mainModule._table[(int) (42)][(int) (2)] = (short) (435);
mostCurrent.mainModule._table[(int) (42)][(int) (3)] = (short) (-1);

mostCurrent.mainModule._table[(int) (43)][(int) (0)] = (short) (44);
mostCurrent.mainModule._table[(int) (43)][(int) (1)] = (short) (266);
mostCurrent.mainModule._table[(int) (43)][(int) (2)] = (short) (435);
mostCurrent.mainModule._table[(int) (43)][(int) (3)] = (short) (-2);
mostCurrent.mainModule._table[(int) (44)][(int) (0)] = (short) (47);
mostCurrent.mainModule._table[(int) (44)][(int) (1)] = (short) (267);
mostCurrent.mainModule._table[(int) (44)][(int) (2)] = (short) (435);
mostCurrent.mainModule._table[(int) (44)][(int) (3)] = (short) (-2);
mostCurrent.mainModule._table[(int) (45)][(int) (0)] = (short) (51);
mostCurrent.mainModule._table[(int) (45)][(int) (1)] = (short) (268);
mostCurrent.mainModule._table[(int) (45)][(int) (2)] = (short) (435);
mostCurrent.mainModule._table[(int) (45)][(int) (3)] = (short) (-2);

{
final int step111 = 1;
final int limit111 = 48;
// For rows 46 to 51, only columns 0 and 2 are written. Column 0 is i+51 in both loops, so it runs
// 97 to 102 without a gap, while column 2 changes from 437 to 438 at row 49.
for (int i = (int) (46) ; (step111 > 0 && i <= limit111) || (step111 < 0 && i >= limit111); i+= step111) {
mostCurrent.mainModule._table[(int) (i)][(int) (0)] = (short) (i+51);
mostCurrent.mainModule._table[(int) (i)][(int) (2)] = (short) (437);
 }
};

{
final int step117 = 1;
final int limit117 = 51;
// Continues the column 0 sequence from the previous loop, giving 100, 101 and 102, with 438 in
// column 2.
for (int i = (int) (49) ; (step117 > 0 && i <= limit117) || (step117 < 0 && i >= limit117); i+= step117) {
mostCurrent.mainModule._table[(int) (i)][(int) (0)] = (short) (i+51);
mostCurrent.mainModule._table[(int) (i)][(int) (2)] = (short) (438);
 }
};

// Always returns an empty string, so callers get no count or status. A failure shows only as an
// exception thrown by one of the array accesses above.
return "";
}
}
