/*
 * Fills lookup tables held by main with fixed layout data. A single static routine, _initappdata,
 * writes straight into main's arrays through the mostCurrent instance and returns an empty string.
 * The tables are linked by shared numbers. categorytable and pairtable rows hold lower and upper
 * field-number bounds. fieldcodes and fieldsigns tag single field numbers. itemvalues rows point
 * at field numbers and at the valueArray slots 421 to 445 that categorytable also reads. Some
 * later writes replace values set by earlier blocks, so the order of the blocks matters.
 */
package com.peltavio.planmode;

/**
 * Keeps no data of its own apart from module references; the static routine reaches main's tables
 * through the shared instance below.
 */
public class appdata {


/**
 * One shared instance, created when the class loads, so it already exists when _initappdata
 * dereferences it.
 */
private static appdata mostCurrent = new appdata();
/**
 * Module references start as null; of these, only _main is read in this class.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.peltavio.planmode.main _main = null;
public com.peltavio.planmode.starter _starter = null;
public com.peltavio.planmode.functions _functions = null;
public com.peltavio.planmode.charts _charts = null;
public com.peltavio.planmode.resultsupport _resultsupport = null;
public com.peltavio.planmode.editbox _editbox = null;
public com.peltavio.planmode.menupanel _menupanel = null;
public com.peltavio.planmode.reportmain _reportmain = null;
public com.peltavio.planmode.reportdata _reportdata = null;
public com.peltavio.planmode.reportneeds _reportneeds = null;
public com.peltavio.planmode.xuiviewsutils _xuiviewsutils = null;

/**
 * Always throws a RuntimeException, because this module has no object form to hand out.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
// Fills main's static tables: menu flags, field codes, category names with their field ranges and the item index tables.
public static String  _initappdata(anywheresoftware.b4a.BA _ba) throws Exception{
// Of the PDF float array, only slot 115 is set here, to one half.
mostCurrent._main._pdffloatarray[(int) (115)] = (float) (0.5);
// Menu flags are switched on one at a time or in runs. Any slot not named here keeps the value it
// already had, because nothing is ever set false.
mostCurrent._main._menuflags[(int) (11)] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._menuflags[(int) (12)] = anywheresoftware.b4a.keywords.Common.True;
{
// In this loop form the step is fixed at 1, so only the first half of the condition can hold, and
// the limit is inclusive. The run turns on flags 151 through 171, which is 21 entries.
final int step13 = 1;
final int limit13 = (int) (171);
for (int _i = (int) (151) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
mostCurrent._main._menuflags[_i] = anywheresoftware.b4a.keywords.Common.True;
 }
};
// The remaining single flags are 210, 275, 279, 284 and 288.
mostCurrent._main._menuflags[(int) (210)] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._menuflags[(int) (275)] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._menuflags[(int) (279)] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._menuflags[(int) (284)] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._menuflags[(int) (288)] = anywheresoftware.b4a.keywords.Common.True;
{
// The run covers fields 25 to 42 inclusive, 18 entries. Six of them get the doubled code and
// twelve get the single letter.
final int step29 = 1;
final int limit29 = (int) (42);
for (int _i = (int) (25) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
// Fields 25, 26, 28, 32, 36 and 39 fail this test and get "YY". For example, 30 passes and gets
// "Y", while 32 is excluded by name and gets "YY".
if ((_i>=27) && (_i!=28) && (_i!=32) && (_i!=36) && (_i!=39)) { 
mostCurrent._main._fieldcodes[_i] = "Y";
 }else {
mostCurrent._main._fieldcodes[_i] = "YY";
 };
 }
};
{
final int step35 = 1;
final int limit35 = (int) (60);
// This repeats the loop above shifted by 18, using S letters. Fields 43, 44, 46, 50, 54 and 57 get
// "SS" and the rest up to 60 get "S". Field n and field n+18 therefore carry matching single or
// doubled codes.
for (int _i = (int) (43) ; (step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35); _i = ((int)(0 + _i + step35)) ) {
if ((_i>=45) && (_i!=46) && (_i!=50) && (_i!=54) && (_i!=57)) { 
mostCurrent._main._fieldcodes[_i] = "S";
 }else {
mostCurrent._main._fieldcodes[_i] = "SS";
 };
 }
};
{
final int step41 = 1;
final int limit41 = (int) (191);
for (int _i = (int) (182) ; (step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41); _i = ((int)(0 + _i + step41)) ) {
// Fields 182 to 186 get "Y" and 187 to 191 get "S". The whole span falls inside the Earned Income
// range 181..191 that is set further down.
if ((_i<187)) { 
mostCurrent._main._fieldcodes[_i] = "Y";
 }else {
mostCurrent._main._fieldcodes[_i] = "S";
 };
 }
};
// These single codes mark scattered fields in the 264 to 285 area. Fields 264 and 265 get "Y" and
// fields 269 and 270 get "S".
mostCurrent._main._fieldcodes[(int) (264)] = "Y";
mostCurrent._main._fieldcodes[(int) (265)] = "Y";
mostCurrent._main._fieldcodes[(int) (269)] = "S";
mostCurrent._main._fieldcodes[(int) (270)] = "S";
mostCurrent._main._fieldcodes[(int) (272)] = "Y";
mostCurrent._main._fieldcodes[(int) (276)] = "Y";
mostCurrent._main._fieldcodes[(int) (281)] = "S";
mostCurrent._main._fieldcodes[(int) (285)] = "S";
// Fields 30, 31 and 34 get +1, and so do their counterparts 18 higher (48, 49 and 52), which keeps
// the Y/S pairing above. Fields 153, 160 and 166 also get +1, field 290 alone gets -1, and every
// other field keeps its earlier sign.
mostCurrent._main._fieldsigns[(int) (30)] = 1;
mostCurrent._main._fieldsigns[(int) (31)] = 1;
mostCurrent._main._fieldsigns[(int) (34)] = 1;
mostCurrent._main._fieldsigns[(int) (48)] = 1;
mostCurrent._main._fieldsigns[(int) (49)] = 1;
mostCurrent._main._fieldsigns[(int) (52)] = 1;
mostCurrent._main._fieldsigns[(int) (153)] = 1;
mostCurrent._main._fieldsigns[(int) (160)] = 1;
mostCurrent._main._fieldsigns[(int) (166)] = 1;
mostCurrent._main._fieldsigns[(int) (290)] = -1;
// Each category row stores the lower bound of a field-number range in column 1 and the upper bound
// in column 2. Column 3 holds a value copied from valueArray. For example, Checking Accounts spans
// 11..15 and copies valueArray[421].
mostCurrent._main._categorynames[(int) (1)] = "Checking Accounts";
mostCurrent._main._categorytable[(int) (1)][(int) (1)] = (float) (11);
mostCurrent._main._categorytable[(int) (1)][(int) (2)] = (float) (15);
mostCurrent._main._categorytable[(int) (1)][(int) (3)] = mostCurrent._main.valueArray[(int) (421)];
mostCurrent._main._categorynames[(int) (2)] = "Savings Accounts";
mostCurrent._main._categorytable[(int) (2)][(int) (1)] = (float) (16);
mostCurrent._main._categorytable[(int) (2)][(int) (2)] = (float) (17);
mostCurrent._main._categorytable[(int) (2)][(int) (3)] = mostCurrent._main.valueArray[(int) (422)];
mostCurrent._main._categorynames[(int) (3)] = "Cert of Deposits";
mostCurrent._main._categorytable[(int) (3)][(int) (1)] = (float) (18);
mostCurrent._main._categorytable[(int) (3)][(int) (2)] = (float) (19);
mostCurrent._main._categorytable[(int) (3)][(int) (3)] = mostCurrent._main.valueArray[(int) (423)];
mostCurrent._main._categorynames[(int) (4)] = "Money Market Funds";
mostCurrent._main._categorytable[(int) (4)][(int) (1)] = (float) (20);
mostCurrent._main._categorytable[(int) (4)][(int) (2)] = (float) (22);
mostCurrent._main._categorytable[(int) (4)][(int) (3)] = mostCurrent._main.valueArray[(int) (424)];
mostCurrent._main._categorynames[(int) (5)] = "Mutual Funds";
// A category that covers one field uses the same number for both bounds, as Mutual Funds does with
// 62..62.
mostCurrent._main._categorytable[(int) (5)][(int) (1)] = (float) (62);
mostCurrent._main._categorytable[(int) (5)][(int) (2)] = (float) (62);
mostCurrent._main._categorytable[(int) (5)][(int) (3)] = mostCurrent._main.valueArray[(int) (425)];
mostCurrent._main._categorynames[(int) (6)] = "Treasury Bills";
mostCurrent._main._categorytable[(int) (6)][(int) (1)] = (float) (63);
mostCurrent._main._categorytable[(int) (6)][(int) (2)] = (float) (63);
mostCurrent._main._categorytable[(int) (6)][(int) (3)] = mostCurrent._main.valueArray[(int) (426)];
mostCurrent._main._categorynames[(int) (7)] = "US Govt Bonds";
mostCurrent._main._categorytable[(int) (7)][(int) (1)] = (float) (64);
mostCurrent._main._categorytable[(int) (7)][(int) (2)] = (float) (64);
mostCurrent._main._categorytable[(int) (7)][(int) (3)] = mostCurrent._main.valueArray[(int) (427)];
mostCurrent._main._categorynames[(int) (8)] = "Municipal Bonds";
mostCurrent._main._categorytable[(int) (8)][(int) (1)] = (float) (65);
mostCurrent._main._categorytable[(int) (8)][(int) (2)] = (float) (65);
mostCurrent._main._categorytable[(int) (8)][(int) (3)] = mostCurrent._main.valueArray[(int) (428)];
mostCurrent._main._categorynames[(int) (9)] = "Corporate Bonds";
mostCurrent._main._categorytable[(int) (9)][(int) (1)] = (float) (66);
mostCurrent._main._categorytable[(int) (9)][(int) (2)] = (float) (66);
mostCurrent._main._categorytable[(int) (9)][(int) (3)] = mostCurrent._main.valueArray[(int) (429)];
mostCurrent._main._categorynames[(int) (10)] = "Stocks";
mostCurrent._main._categorytable[(int) (10)][(int) (1)] = (float) (67);
mostCurrent._main._categorytable[(int) (10)][(int) (2)] = (float) (76);
mostCurrent._main._categorytable[(int) (10)][(int) (3)] = mostCurrent._main.valueArray[(int) (430)];
mostCurrent._main._categorynames[(int) (11)] = "Stocks & Divs";
// Categories 11 and 12 share the range 78..82. They differ only in the valueArray slot they copy,
// 431 versus 432.
mostCurrent._main._categorytable[(int) (11)][(int) (1)] = (float) (78);
mostCurrent._main._categorytable[(int) (11)][(int) (2)] = (float) (82);
mostCurrent._main._categorytable[(int) (11)][(int) (3)] = mostCurrent._main.valueArray[(int) (431)];
mostCurrent._main._categorynames[(int) (12)] = "Dividends";
mostCurrent._main._categorytable[(int) (12)][(int) (1)] = (float) (78);
mostCurrent._main._categorytable[(int) (12)][(int) (2)] = (float) (82);
mostCurrent._main._categorytable[(int) (12)][(int) (3)] = mostCurrent._main.valueArray[(int) (432)];
mostCurrent._main._categorynames[(int) (13)] = "Taxfree Bonds";
mostCurrent._main._categorytable[(int) (13)][(int) (1)] = (float) (84);
mostCurrent._main._categorytable[(int) (13)][(int) (2)] = (float) (88);
mostCurrent._main._categorytable[(int) (13)][(int) (3)] = mostCurrent._main.valueArray[(int) (433)];
mostCurrent._main._categorynames[(int) (14)] = "Retirement Accounts";
// The column 3 source index is usually the category number plus 420. Rows 14 and 15 are the
// exception: they take 435 and 434.
mostCurrent._main._categorytable[(int) (14)][(int) (1)] = (float) (25);
mostCurrent._main._categorytable[(int) (14)][(int) (2)] = (float) (60);
mostCurrent._main._categorytable[(int) (14)][(int) (3)] = mostCurrent._main.valueArray[(int) (435)];
mostCurrent._main._categorynames[(int) (15)] = "Insurance";
mostCurrent._main._categorytable[(int) (15)][(int) (1)] = (float) (271);
mostCurrent._main._categorytable[(int) (15)][(int) (2)] = (float) (295);
mostCurrent._main._categorytable[(int) (15)][(int) (3)] = mostCurrent._main.valueArray[(int) (434)];
mostCurrent._main._categorynames[(int) (16)] = "Business";
// Business uses the range 91..95 and copies slot 436.
mostCurrent._main._categorytable[(int) (16)][(int) (1)] = (float) (91);
mostCurrent._main._categorytable[(int) (16)][(int) (2)] = (float) (95);
mostCurrent._main._categorytable[(int) (16)][(int) (3)] = mostCurrent._main.valueArray[(int) (436)];
mostCurrent._main._categorynames[(int) (17)] = "Real Estate";
mostCurrent._main._categorytable[(int) (17)][(int) (1)] = (float) (91);
mostCurrent._main._categorytable[(int) (17)][(int) (2)] = (float) (95);
mostCurrent._main._categorytable[(int) (17)][(int) (3)] = mostCurrent._main.valueArray[(int) (437)];
mostCurrent._main._categorynames[(int) (17)] = "Other Investments";
mostCurrent._main._categorytable[(int) (17)][(int) (1)] = (float) (105);
mostCurrent._main._categorytable[(int) (17)][(int) (2)] = (float) (108);
mostCurrent._main._categorytable[(int) (17)][(int) (3)] = mostCurrent._main.valueArray[(int) (438)];
mostCurrent._main._categorynames[(int) (18)] = "Homes";
// Homes uses 111..114 and Other Assets uses 115..126; the two ranges sit next to each other with
// no gap.
mostCurrent._main._categorytable[(int) (18)][(int) (1)] = (float) (111);
mostCurrent._main._categorytable[(int) (18)][(int) (2)] = (float) (114);
mostCurrent._main._categorytable[(int) (18)][(int) (3)] = mostCurrent._main.valueArray[(int) (439)];
mostCurrent._main._categorynames[(int) (19)] = "Other Assets";
mostCurrent._main._categorytable[(int) (19)][(int) (1)] = (float) (115);
mostCurrent._main._categorytable[(int) (19)][(int) (2)] = (float) (126);
mostCurrent._main._categorytable[(int) (19)][(int) (3)] = mostCurrent._main.valueArray[(int) (440)];
mostCurrent._main._categorynames[(int) (20)] = "Earned Income";
mostCurrent._main._categorytable[(int) (20)][(int) (1)] = (float) (181);
mostCurrent._main._categorytable[(int) (20)][(int) (2)] = (float) (191);
mostCurrent._main._categorytable[(int) (20)][(int) (3)] = mostCurrent._main.valueArray[(int) (441)];
mostCurrent._main._categorynames[(int) (21)] = "Other Income";
mostCurrent._main._categorytable[(int) (21)][(int) (1)] = (float) (201);
mostCurrent._main._categorytable[(int) (21)][(int) (2)] = (float) (218);
mostCurrent._main._categorytable[(int) (21)][(int) (3)] = mostCurrent._main.valueArray[(int) (442)];
mostCurrent._main._categorynames[(int) (22)] = "Misc Living Exp";
// Misc Living Exp spans 301..330 and Other Living Exp covers the single field 331 just after it.
mostCurrent._main._categorytable[(int) (22)][(int) (1)] = (float) (301);
mostCurrent._main._categorytable[(int) (22)][(int) (2)] = (float) (330);
mostCurrent._main._categorytable[(int) (22)][(int) (3)] = mostCurrent._main.valueArray[(int) (443)];
mostCurrent._main._categorynames[(int) (23)] = "Other Living Exp";
mostCurrent._main._categorytable[(int) (23)][(int) (1)] = (float) (331);
mostCurrent._main._categorytable[(int) (23)][(int) (2)] = (float) (331);
mostCurrent._main._categorytable[(int) (23)][(int) (3)] = mostCurrent._main.valueArray[(int) (444)];
mostCurrent._main._categorynames[(int) (24)] = "Liabilities";
// Rows are not sorted by their bounds. Row 24 has 150..178, while row 20 has 181..191 and row 14
// has 25..60.
mostCurrent._main._categorytable[(int) (24)][(int) (1)] = (float) (150);
mostCurrent._main._categorytable[(int) (24)][(int) (2)] = (float) (178);
mostCurrent._main._categorytable[(int) (24)][(int) (3)] = mostCurrent._main.valueArray[(int) (445)];
// Row 0 is written last and gets only the two bounds, 17..18; its column 3 is not set here.
mostCurrent._main._categorynames[(int) (0)] = "Planning Span";
mostCurrent._main._categorytable[(int) (0)][(int) (1)] = (float) (17);
mostCurrent._main._categorytable[(int) (0)][(int) (2)] = (float) (18);
// Maps each index from 0 to 9 to one field number. For nine of the ten indexes, that number falls
// inside the pairtable range with the same index. For example, index 2 maps to 26, which lies
// within 25..59.
mostCurrent._main._fieldindexmap[(int) (1)] = (short) (12);
mostCurrent._main._fieldindexmap[(int) (2)] = (short) (26);
mostCurrent._main._fieldindexmap[(int) (3)] = (short) (62);
mostCurrent._main._fieldindexmap[(int) (4)] = (short) (272);
mostCurrent._main._fieldindexmap[(int) (5)] = (short) (92);
mostCurrent._main._fieldindexmap[(int) (6)] = (short) (131);
mostCurrent._main._fieldindexmap[(int) (7)] = (short) (1);
mostCurrent._main._fieldindexmap[(int) (8)] = (short) (182);
mostCurrent._main._fieldindexmap[(int) (9)] = (short) (331);
mostCurrent._main._fieldindexmap[(int) (0)] = (short) (177);
// Each pairtable row holds a lower bound in column 0 and an upper bound in column 1. Row 4 repeats
// the Insurance range 271..295. Row 8 spans 181..218, which covers both the Earned Income and
// Other Income ranges. Row 9 spans 301..334, which covers both living-expense categories.
mostCurrent._main._pairtable[(int) (1)][(int) (0)] = (short) (11);
mostCurrent._main._pairtable[(int) (1)][(int) (1)] = (short) (22);
mostCurrent._main._pairtable[(int) (2)][(int) (0)] = (short) (25);
mostCurrent._main._pairtable[(int) (2)][(int) (1)] = (short) (59);
mostCurrent._main._pairtable[(int) (3)][(int) (0)] = (short) (61);
mostCurrent._main._pairtable[(int) (3)][(int) (1)] = (short) (90);
mostCurrent._main._pairtable[(int) (4)][(int) (0)] = (short) (271);
mostCurrent._main._pairtable[(int) (4)][(int) (1)] = (short) (295);
mostCurrent._main._pairtable[(int) (5)][(int) (0)] = (short) (91);
mostCurrent._main._pairtable[(int) (5)][(int) (1)] = (short) (110);
mostCurrent._main._pairtable[(int) (6)][(int) (0)] = (short) (111);
mostCurrent._main._pairtable[(int) (6)][(int) (1)] = (short) (135);
// Row 7 is a range of one field, 136..136.
mostCurrent._main._pairtable[(int) (7)][(int) (0)] = (short) (136);
mostCurrent._main._pairtable[(int) (7)][(int) (1)] = (short) (136);
mostCurrent._main._pairtable[(int) (8)][(int) (0)] = (short) (181);
mostCurrent._main._pairtable[(int) (8)][(int) (1)] = (short) (218);
mostCurrent._main._pairtable[(int) (9)][(int) (0)] = (short) (301);
mostCurrent._main._pairtable[(int) (9)][(int) (1)] = (short) (334);
// Index 0 is written last here, just as in fieldindexmap.
mostCurrent._main._pairtable[(int) (0)][(int) (0)] = (short) (150);
mostCurrent._main._pairtable[(int) (0)][(int) (1)] = (short) (177);
{
final int step136 = 1;
final int limit136 = (int) (15);
// For rows 7 to 15, column 0 is the row plus 7 (14..22) and column 1 is the row plus 226
// (233..241). For example, row 9 becomes 16, 235 and 422.
for (int _i = (int) (7) ; (step136 > 0 && _i <= limit136) || (step136 < 0 && _i >= limit136); _i = ((int)(0 + _i + step136)) ) {
mostCurrent._main._itemvalues[_i][(int) (0)] = (short) (_i+7);
mostCurrent._main._itemvalues[_i][(int) (1)] = (short) (_i+226);
// Column 2 gives rows 7–8 slot 421, rows 9–10 slot 422 and rows 11–12 slot 423; rows 13 to 15 fall
// through to 424. These are the slots that categories 1 to 4 copy. Each row's column 0 lies inside
// that category's range; for example, row 11 gives 18, inside 18..19 for slot 423.
if (_i==7 || _i==8) { 
mostCurrent._main._itemvalues[_i][(int) (2)] = (short) (421);
 }else if(_i==9 || _i==10) { 
mostCurrent._main._itemvalues[_i][(int) (2)] = (short) (422);
 }else if(_i==11 || _i==12) { 
mostCurrent._main._itemvalues[_i][(int) (2)] = (short) (423);
 }else {
mostCurrent._main._itemvalues[_i][(int) (2)] = (short) (424);
 };
 }
};
// Row 16 also fills columns 3 and 4. The value 242 continues the row-plus-226 sequence (16 + 226),
// 432 is the Dividends slot, and column 1 is set to 0.
mostCurrent._main._itemvalues[(int) (16)][(int) (0)] = (short) (62);
mostCurrent._main._itemvalues[(int) (16)][(int) (1)] = (short) (0);
mostCurrent._main._itemvalues[(int) (16)][(int) (2)] = (short) (425);
mostCurrent._main._itemvalues[(int) (16)][(int) (3)] = (short) (242);
mostCurrent._main._itemvalues[(int) (16)][(int) (4)] = (short) (432);
// Rows 17 to 20 go back to setting column 1 to the row plus 226 (243 to 246). Each row pairs the
// single fields 63 to 66 with slots 426 to 429, which the one-field categories 6 to 9 copy.
mostCurrent._main._itemvalues[(int) (17)][(int) (0)] = (short) (63);
mostCurrent._main._itemvalues[(int) (17)][(int) (1)] = (short) (243);
mostCurrent._main._itemvalues[(int) (17)][(int) (2)] = (short) (426);
mostCurrent._main._itemvalues[(int) (18)][(int) (0)] = (short) (64);
mostCurrent._main._itemvalues[(int) (18)][(int) (1)] = (short) (244);
mostCurrent._main._itemvalues[(int) (18)][(int) (2)] = (short) (427);
mostCurrent._main._itemvalues[(int) (19)][(int) (0)] = (short) (65);
mostCurrent._main._itemvalues[(int) (19)][(int) (1)] = (short) (245);
mostCurrent._main._itemvalues[(int) (19)][(int) (2)] = (short) (428);
mostCurrent._main._itemvalues[(int) (20)][(int) (0)] = (short) (66);
mostCurrent._main._itemvalues[(int) (20)][(int) (1)] = (short) (246);
mostCurrent._main._itemvalues[(int) (20)][(int) (2)] = (short) (429);
{
final int step168 = 1;
final int limit168 = (int) (30);
// Column 0 is the row plus 46, which gives 67..76, exactly the Stocks range. Every row gets slot
// 430 and a column 1 of 0.
for (int _i = (int) (21) ; (step168 > 0 && _i <= limit168) || (step168 < 0 && _i >= limit168); _i = ((int)(0 + _i + step168)) ) {
mostCurrent._main._itemvalues[_i][(int) (0)] = (short) (_i+46);
mostCurrent._main._itemvalues[_i][(int) (1)] = (short) (0);
mostCurrent._main._itemvalues[_i][(int) (2)] = (short) (430);
 }
};
{
final int step174 = 1;
final int limit174 = (int) (35);
// Column 0 is the row plus 47, which gives 78..82, the shared Stocks & Divs and Dividends range.
// Column 2 is 431 and column 4 is 432, one slot for each of those categories. Column 3 (216 plus
// the row) runs 247..251, continuing after 246.
for (int _i = (int) (31) ; (step174 > 0 && _i <= limit174) || (step174 < 0 && _i >= limit174); _i = ((int)(0 + _i + step174)) ) {
mostCurrent._main._itemvalues[_i][(int) (0)] = (short) (_i+47);
mostCurrent._main._itemvalues[_i][(int) (1)] = (short) (0);
mostCurrent._main._itemvalues[_i][(int) (2)] = (short) (431);
mostCurrent._main._itemvalues[_i][(int) (3)] = (short) (216+_i);
mostCurrent._main._itemvalues[_i][(int) (4)] = (short) (432);
 }
};
{
final int step183 = 1;
final int limit183 = (int) (40);
// Column 0 is the row plus 48, which gives 84..88, the Taxfree Bonds range, with slot 433. The run
// includes row 40, whose columns 0 to 2 are rewritten by the next block, so that block must stay
// after this loop.
for (int _i = (int) (36) ; (step183 > 0 && _i <= limit183) || (step183 < 0 && _i >= limit183); _i = ((int)(0 + _i + step183)) ) {
mostCurrent._main._itemvalues[_i][(int) (0)] = (short) (_i+48);
mostCurrent._main._itemvalues[_i][(int) (1)] = (short) (0);
mostCurrent._main._itemvalues[_i][(int) (2)] = (short) (433);
 }
};
// Rows 40 to 45 map the fields 26, 29, 33, 44, 47 and 51, all inside the Retirement range 25..60,
// to slot 435. Column 1 runs 261..263 and then 266..268. Column 3 is -1 for rows 40 to 42 and -2
// for rows 43 to 45.
mostCurrent._main._itemvalues[(int) (40)][(int) (0)] = (short) (26);
mostCurrent._main._itemvalues[(int) (40)][(int) (1)] = (short) (261);
mostCurrent._main._itemvalues[(int) (40)][(int) (2)] = (short) (435);
mostCurrent._main._itemvalues[(int) (40)][(int) (3)] = (short) (-1);
mostCurrent._main._itemvalues[(int) (41)][(int) (0)] = (short) (29);
mostCurrent._main._itemvalues[(int) (41)][(int) (1)] = (short) (262);
mostCurrent._main._itemvalues[(int) (41)][(int) (2)] = (short) (435);
mostCurrent._main._itemvalues[(int) (41)][(int) (3)] = (short) (-1);
mostCurrent._main._itemvalues[(int) (42)][(int) (0)] = (short) (33);
mostCurrent._main._itemvalues[(int) (42)][(int) (1)] = (short) (263);
mostCurrent._main._itemvalues[(int) (42)][(int) (2)] = (short) (435);
mostCurrent._main._itemvalues[(int) (42)][(int) (3)] = (short) (-1);
mostCurrent._main._itemvalues[(int) (43)][(int) (0)] = (short) (44);
mostCurrent._main._itemvalues[(int) (43)][(int) (1)] = (short) (266);
mostCurrent._main._itemvalues[(int) (43)][(int) (2)] = (short) (435);
mostCurrent._main._itemvalues[(int) (43)][(int) (3)] = (short) (-2);
mostCurrent._main._itemvalues[(int) (44)][(int) (0)] = (short) (47);
mostCurrent._main._itemvalues[(int) (44)][(int) (1)] = (short) (267);
mostCurrent._main._itemvalues[(int) (44)][(int) (2)] = (short) (435);
mostCurrent._main._itemvalues[(int) (44)][(int) (3)] = (short) (-2);
mostCurrent._main._itemvalues[(int) (45)][(int) (0)] = (short) (51);
mostCurrent._main._itemvalues[(int) (45)][(int) (1)] = (short) (268);
mostCurrent._main._itemvalues[(int) (45)][(int) (2)] = (short) (435);
mostCurrent._main._itemvalues[(int) (45)][(int) (3)] = (short) (-2);
{
final int step203 = 1;
final int limit203 = (int) (48);
// Column 0 is the row plus 51, which gives 97..99, with slot 437. Columns 1, 3 and 4 of these rows
// are not written here.
for (int _i = (int) (46) ; (step203 > 0 && _i <= limit203) || (step203 < 0 && _i >= limit203); _i = ((int)(0 + _i + step203)) ) {
mostCurrent._main._itemvalues[_i][(int) (0)] = (short) (_i+51);
mostCurrent._main._itemvalues[_i][(int) (2)] = (short) (437);
 }
};
{
final int step208 = 1;
final int limit208 = (int) (51);
// The same offset of 51 gives fields 100..102 for rows 49 to 51, which are paired with slot 438.
for (int _i = (int) (49) ; (step208 > 0 && _i <= limit208) || (step208 < 0 && _i >= limit208); _i = ((int)(0 + _i + step208)) ) {
mostCurrent._main._itemvalues[_i][(int) (0)] = (short) (_i+51);
mostCurrent._main._itemvalues[_i][(int) (2)] = (short) (438);
 }
};
// The result is always the empty string; the tables written above are the real output.
return "";
}
/**
 * Declares no module globals and only returns the empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
