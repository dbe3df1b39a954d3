/*
 * A code module that builds an on-screen menu panel for an activity and removes it again. Item
 * buttons are laid out in one or two columns, and a bottom row holds up to eight command buttons.
 * Captions, the item count and the layout metrics all come from static state in main, chiefly
 * main._inputvalues and the scale factors. _show reads that state, fills a _cmenupanel holder with
 * freshly created views and attaches them to the activity. It also writes the last item gradient
 * and the menu-state flags back to main. The click handlers record the chosen response in the
 * holder, set the shared menuClicked flag and call _hidemenupanel to detach the views.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class menupanel {
	/**
	 * The single instance of this code module. Every method below is static and works on the
	 * _cmenupanel passed in, so this instance carries no panel state.
	 */
	private static menupanel mostCurrent = new menupanel();
	/**
	 * Static flag shared by the whole process. Both click handlers set it to true, and
	 * _process_globals resets it to false. Nothing in this module clears it between menus, so
	 * callers that poll it must reset it themselves.
	 */
	public static boolean menuClicked = false;
	public Common __c = null;
	public dateutils dateUtilsModule = null;
	public main mainModule = null;
	public starter starterModule = null;
	public functions functionsModule = null;
	public charts chartsModule = null;
	public resultsupport resultSupportModule = null;
	public editbox editBoxModule = null;
	public appdata appDataModule = null;
	public reportmain reportMainModule = null;
	public reportdata reportDataModule = null;
	public reportneeds reportNeedsModule = null;
	public xuiviewsutils xuiViewsUtilsModule = null;
    /**
     * Code modules have no instance object to hand out, so every call throws.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Handles a tap on a panel button. It hides the soft keyboard, raises menuClicked, maps the
	 * caller name to a response code and then detaches the panel. The codes 14 and 15 match the
	 * tags that _show gives to btn14 (positive text) and btn15 (cancel text). A caller other than
	 * "Positive" or "Cancel" leaves _mp.Response unchanged, but the panel is still hidden.
	 */
	public static String _button_click(BA _ba,String _caller,menupanel._cmenupanel _mp,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// Hides the keyboard before the panel goes away, so no input view keeps it open over the activity
// afterwards.
_p.HideKeyboard(_activity);
menupanel.menuClicked = anywheresoftware.b4a.keywords.Common.True;
// switchObjectToInt returns the position of the first matching string, or -1 when none matches.
// For example, "Cancel" gives 1, so Response becomes 15.
switch (BA.switchObjectToInt(_caller,"Positive","Cancel")) {
case 0: {
_mp.Response /*int*/  = 14;
 break; }
case 1: {
_mp.Response /*int*/  = 15;
 break; }
}
;
// The response is stored before the views are removed, so code that runs after this handler can
// read _mp.Response from the holder even though its views are gone.
_hidemenupanel(_ba,_mp);
return "";
}
/**
 * Long-press handler. It performs the same steps as _button_click, with the same response codes
 * and the same hiding of the panel.
 */
public static String  _button_longclick(BA _ba,String _caller,menupanel._cmenupanel _mp,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(_activity);
menupanel.menuClicked = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(_caller,"Positive","Cancel")) {
case 0: {
_mp.Response /*int*/  = 14;
 break; }
case 1: {
_mp.Response /*int*/  = 15;
 break; }
}
;
_hidemenupanel(_ba,_mp);
return "";
}
/**
 * Detaches the panel by removing HolderPnl, which carries FrontPnl, the header and every placed
 * button, and then removes btn0 on its own. Calling this before _show has initialized the holder
 * would reach uninitialized wrappers.
 */
public static String  _hidemenupanel(BA _ba,menupanel._cmenupanel _mp) throws Exception{
_mp.HolderPnl.RemoveView();
_mp.btn0.RemoveView();
return "";
}
/**
 * Resets the module's process-wide flag to its starting value.
 */
public static String  _process_globals() throws Exception{
menuClicked = false;
return "";
}
/**
 * Builds and shows the menu. Item count and captions are read from main._inputvalues: the header
 * comes from index 0, the item count from index 2, item captions from index 5 onward and
 * bottom-row captions from indices 3–5, 16–19 and 20–22. Steps must run in order: first captions,
 * then panels, then item buttons (which also set main's last gradient), then bottom-row styling
 * and placement, and finally the write-back to main. _positivetext and _canceltext go to btn14 and
 * btn15. Those texts are replaced when the bottom-row layout assigns collected captions to the
 * same buttons.
 */
public static String  _show(BA _ba,menupanel._cmenupanel _mp,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _mPctr,String _positivetext,String _canceltext) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn0 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn4 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn5 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn6 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn7 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn8 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn9 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn10 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn11 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn12 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn13 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn14 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn15 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn16 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn17 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn18 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn19 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn20 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn21 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn22 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn23 = null;
int _i = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.IME _ime = null;
int _m_buttontxtclr = 0;
anywheresoftware.b4a.objects.ButtonWrapper[] _buttonarry = null;
short _itemcount = 0;
int _x = 0;
int _y = 0;
int _thisbtnx = 0;
int _rowcount = 0;
short _s_top = 0;
int _currentslot = 0;
int _btntextcolor = 0;
int[] _grad0 = null;
int[] _grad00 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _ggd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _ggdd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _ggdb = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _ggddb = null;
short _s_height = 0;
short _m_top = 0;
short _c_left = 0;
short _s_width = 0;
short _inputbtns = 0;
int _z = 0;
short _dispitem = 0;
String[] _menutext = null;
_btn0 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn6 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn7 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn8 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn9 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn10 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn11 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn12 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn13 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn14 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn15 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn16 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn17 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn18 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn19 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn20 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn21 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn22 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn23 = new anywheresoftware.b4a.objects.ButtonWrapper();
_m_buttontxtclr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ime = new anywheresoftware.b4a.objects.IME();
// Re-initializing the holder replaces every wrapper in _mp with a new one. Views from an earlier
// call are therefore no longer reachable through _mp, and they must have been hidden before this
// call.
_mp.Initialize();
_ime.Initialize("IME1");
// Closes any open progress dialog so it does not cover the menu being built.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Every button uses the same event prefix, so all taps arrive at one handler. Buttons are told
// apart by their tags.
_mp.btn0.Initialize(_ba,"cMenuPanelBtn");
_mp.btn1.Initialize(_ba,"cMenuPanelBtn");
_mp.btn2.Initialize(_ba,"cMenuPanelBtn");
_mp.btn3.Initialize(_ba,"cMenuPanelBtn");
_mp.btn4.Initialize(_ba,"cMenuPanelBtn");
_mp.btn5.Initialize(_ba,"cMenuPanelBtn");
_mp.btn6.Initialize(_ba,"cMenuPanelBtn");
_mp.btn7.Initialize(_ba,"cMenuPanelBtn");
_mp.btn8.Initialize(_ba,"cMenuPanelBtn");
_mp.btn9.Initialize(_ba,"cMenuPanelBtn");
_mp.btn10.Initialize(_ba,"cMenuPanelBtn");
_mp.btn11.Initialize(_ba,"cMenuPanelBtn");
_mp.btn12.Initialize(_ba,"cMenuPanelBtn");
_mp.btn13.Initialize(_ba,"cMenuPanelBtn");
_mp.btn14.Initialize(_ba,"cMenuPanelBtn");
_mp.btn15.Initialize(_ba,"cMenuPanelBtn");
_mp.btn16.Initialize(_ba,"cMenuPanelBtn");
_mp.btn17.Initialize(_ba,"cMenuPanelBtn");
_mp.btn18.Initialize(_ba,"cMenuPanelBtn");
_mp.btn19.Initialize(_ba,"cMenuPanelBtn");
_mp.btn20.Initialize(_ba,"cMenuPanelBtn");
_mp.btn21.Initialize(_ba,"cMenuPanelBtn");
_mp.btn22.Initialize(_ba,"cMenuPanelBtn");
// Index in this array equals the button number. Item slots use indices 1 to itemcount, and the
// bottom row uses 14 upward. The array has 23 entries, so index 22 is the highest valid one.
_buttonarry = new anywheresoftware.b4a.objects.ButtonWrapper[]{_mp.btn0,_mp.btn1,_mp.btn2,_mp.btn3,
		_mp.btn4,_mp.btn5,_mp.btn6,_mp.btn7,_mp.btn8,
		_mp.btn9,_mp.btn10,_mp.btn11,_mp.btn12,_mp.btn13,
		_mp.btn14,_mp.btn15,_mp.btn16,_mp.btn17,_mp.btn18,
		_mp.btn19,_mp.btn20,_mp.btn21,_mp.btn22};
// The count is parsed as a double and truncated, so "6" and "6.0" both give 6. A non-numeric entry
// makes parseDouble throw before any view is created.
_itemcount = (short) (int) Double.parseDouble(main._inputvalues[(int) (2)]);
_y = 0;
// Item buttons take captions from inputvalues(5..); the buttons after them (13..21) from inputvalues(3..)
{
final int limit97 = (int) (_itemcount+9);
for (_i = 0;_i <= limit97 ;_i++) {
// With itemcount 4, for example, i runs 0–13. Indices 0–4 take inputvalues(5–9), and i = 5–13 fill
// btn13–btn21 from inputvalues(3–11). The two ranges stay apart only while itemcount is at most
// 12.
if (_i>_itemcount) { 
_y = (int) (_y+1);
_thisbtnx = (int) (12+_y);
_buttonarry[_thisbtnx].setText(BA.ObjectToCharSequence(main._inputvalues[(int) (2+_y)]));
_r.Target = _buttonarry[_thisbtnx].getObject();
 }else {
_buttonarry[_i].setText(BA.ObjectToCharSequence(main._inputvalues[(int) (5+_i)]));
_r.Target = _buttonarry[_i].getObject();
 };
// Zero top padding and 2 dip bottom padding, applied through reflection on the underlying Android
// view to whichever button was just captioned.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
 }
};
// The fixed bottom-row buttons get string tags "13" to "22". Item buttons are later tagged with
// Integer slot numbers, so code that reads tags must handle both types.
_mp.btn13.setTag((Object)("13"));
// These texts are provisional: when the bottom row has at least one or two captions, btn14 and
// btn15 are re-captioned from the collected menu texts in the layout switch near the end.
_mp.btn14.setText(BA.ObjectToCharSequence(_positivetext));
_mp.btn14.setTag((Object)("14"));
_mp.btn15.setText(BA.ObjectToCharSequence(_canceltext));
_mp.btn15.setTag((Object)("15"));
_mp.btn16.setTag((Object)("16"));
_mp.btn17.setTag((Object)("17"));
_mp.btn18.setTag((Object)("18"));
_mp.btn19.setTag((Object)("19"));
_mp.btn20.setTag((Object)("20"));
_mp.btn21.setTag((Object)("21"));
_mp.btn22.setTag((Object)("22"));
// The header label uses an empty event name, so taps on it raise no events.
_mp.cMenuPanelHeader.Initialize(_ba,"");
_mp.cMenuPanelHeader.setText(BA.ObjectToCharSequence(main._inputvalues[(int) (0)]));
// Font sizes throughout are a base point size times main._scalefactor divided by
// main._textsizescale. For example, with a scale factor of 1.5 and a text-size scale of 1, the
// header gets 18.
_mp.cMenuPanelHeader.setTextSize((float) (12*main._scalefactor/(double)main._textsizescale));
_mp.cMenuPanelHeader.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_mp.cMenuPanelHeader.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_mp.cMenuPanelHeader.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// HolderPnl is the outer frame, and FrontPnl sits inside it with the same colour values but a
// lower alpha, so the frame shows as a border around a translucent face.
_mp.HolderPnl.Initialize(_ba,"");
_mp.FrontPnl.Initialize(_ba,"");
_mp.HolderPnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (196),(int) (222),(int) (255)));
_mp.FrontPnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (176),(int) (196),(int) (222),(int) (255)));
// More than 5 items are laid out in two columns
if (_itemcount>5) { 
// Example: 7 items give ceil(3.5) = 4 rows in two columns, while 4 items stay in one column with 4
// rows.
_rowcount = (int) (anywheresoftware.b4a.keywords.Common.Ceil(_itemcount/(double)2));
_x = (int) (1);
 }else {
_rowcount = _itemcount;
_x = (int) (0);
 };
// The first row is pushed down by 10 dip less for each row. For example, 4 rows give 88 − 40 = 48
// dip, and 2 rows give 68 dip.
_s_top = (short) (88-(_rowcount*10));
_y = (int) (0);
{
final int step143 = 1;
final int limit143 = (int) (20);
_z = (int) (13) ;
for (;_z <= limit143 ;_z = ((int)(0 + _z + step143)) ) {
// Counts the non-empty captions on btn13 to btn20. btn21 is not part of this count.
if ((_buttonarry[_z].getText()).equals("") == false) { 
_y = (int) (_y+1);
 };
 }
};
// Above four such captions, buttons 13 to 20 all get base size 10. This includes those left empty.
if (_y>4) { 
{
final int step148 = 1;
final int limit148 = (int) (20);
_z = (int) (13) ;
for (;_z <= limit148 ;_z = ((int)(0 + _z + step148)) ) {
_buttonarry[_z].setTextSize((float) (10*main._scalefactor/(double)main._textsizescale));
 }
};
 };
// The panel's position and size come entirely from main's menu metrics, so those must be set
// before _show runs.
_activity.AddView((android.view.View)(_mp.HolderPnl.getObject()),main._menuleft,main._menutop,main._menuwidth,main._menuheight);
// FrontPnl is inset by 5 dip on every side. Its width and height are read from HolderPnl right
// after AddView, which has given HolderPnl its size.
_mp.HolderPnl.AddView((android.view.View)(_mp.FrontPnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_mp.HolderPnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_mp.HolderPnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The header spans main._menuwidth from the left edge of FrontPnl, at a height of 30 dip scaled by
// main._heightscale.
_mp.FrontPnl.AddView((android.view.View)(_mp.cMenuPanelHeader.getObject()),(int) (0),(int) (0),main._menuwidth,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*main._heightscale));
_mp.cMenuPanelHeader.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_sld = null;
_m_top = (short) (0);
// Item slots run from 1 to itemcount, so btn0 gets a caption but is never placed on the panel by
// this loop. An itemcount of 0 skips the loop, which leaves main's last gradient values as they
// were.
for (_currentslot = 1;_currentslot <= _itemcount ;_currentslot++) {
_buttonarry[_currentslot].setTag((Object)(_currentslot));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// The gradient is picked by main._bracketstep. The first matching branch wins, so an equality test
// such as == 112 only sees values the earlier range tests let through. Examples: 115 takes the <
// 120 branch with white text, and 500 falls to the final else, also with white text.
if (main._bracketstep<10) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (246),(int) (5)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (157),(int) (14))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<100) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (241),(int) (246)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (157),(int) (157))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep==112) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (108),(int) (243),(int) (243)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (25),(int) (191),(int) (185))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<120) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (206),(int) (218)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (94),(int) (94))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
 }else if(main._bracketstep==130) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (31),(int) (245),(int) (245)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (42),(int) (129),(int) (129))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<140) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (31),(int) (245),(int) (245)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (42),(int) (129),(int) (129))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<160) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (241),(int) (246)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (157),(int) (157))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<180) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (108),(int) (243),(int) (243)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (25),(int) (191),(int) (185))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<200) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (220),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (217),(int) (187),(int) (124))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<210) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (198)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (157),(int) (14))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<220) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (240),(int) (100)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (157),(int) (14))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<230) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (235),(int) (198)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (157),(int) (14))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<256) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (231),(int) (182)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (198),(int) (187),(int) (87))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<260) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (225),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (172),(int) (162),(int) (75))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<270) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (220),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (172),(int) (162),(int) (75))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<290) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (215),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (152),(int) (75))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<300) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (161),(int) (243),(int) (201)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (154),(int) (32))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep==300) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (188),(int) (38))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<320) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (243),(int) (201)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (26),(int) (135),(int) (26))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<340) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (243),(int) (201)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (164),(int) (32))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<360) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (243),(int) (201)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (204),(int) (0))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<380) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (243),(int) (201)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (164),(int) (32))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<400) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (246),(int) (5)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (157),(int) (14))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<410) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (131),(int) (139),(int) (139))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else if(main._bracketstep<420) { 
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (190),(int) (190))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
 }else {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (161),(int) (243),(int) (201)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (154),(int) (32))};
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
 };
// In the free version, flagged items get gray text unless unlocked
if (BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.CallSubNew((_ba.processBA == null ? _ba : _ba.processBA),main.getObject(),"IsFree"))) { 
// All three conditions must hold before the text turns gray. When the free check or the unlock
// flag rules it out, the text keeps the bracket colour chosen above.
if (anywheresoftware.b4a.keywords.Common.Not(main._featuresunlocked)) { 
if (main._menuflags[_currentslot]) { 
_btntextcolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
 };
 };
 };
// Overwritten on every pass, so after the loop main holds the gradient of the last item slot. The
// "More", "Prev 5" and "Next 5" buttons and the write-back near the end both reuse this pair.
main._lastgradienttop = _grad0[(int) (0)];
main._lastgradientbottom = _grad0[(int) (1)];
// Mark the selected item with a check sign
if (_currentslot==main._checkedslot) { 
// The mark is appended before the font-size choice below, so it counts toward the caption length
// used to pick the size.
_buttonarry[_currentslot].setText(BA.ObjectToCharSequence(_buttonarry[_currentslot].getText()+anywheresoftware.b4a.keywords.Common.Chr((int) (8730))));
 };
_ggd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_ggd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad0);
_ggd.setCornerRadius((float) (5));
// The state list is matched in the order states were added. This unpressed-and-enabled gradient is
// listed first, and the reversed fixed pair added next shows while the button is pressed.
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},_ggd.getObject());
_grad00 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (157),(int) (157)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (241),(int) (246))};
_ggdd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_ggdd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad00);
_ggdd.setCornerRadius((float) (5));
_sld.AddState2(new int[]{android.R.attr.state_pressed},_ggdd.getObject());
_buttonarry[_currentslot].setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
// Each button is 23 dip tall, scaled by main._heightscale. Item rows are spaced 25 dip apart,
// which leaves a 2 dip gap.
_s_height = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23))*main._heightscale);
// A value of 0 selects the single-column layout, where each slot has its own row.
if (_x==0) { 
// Example: with s_top 48, slot 1 sits at 48 dip and slot 4 at 3 × 25 + 48 = 123 dip, both before
// heightscale is applied.
_m_top = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) ((_currentslot-1)*25+_s_top))*main._heightscale);
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))*main._scalefactor);
// Longer captions get smaller type. Example: a 28-character caption exceeds 26 but not 30, so it
// gets base size 10. Anything over 40 characters gets 7.
if (_buttonarry[_currentslot].getText().length()>40) { 
_buttonarry[_currentslot].setTextSize((float) (7*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>35) { 
_buttonarry[_currentslot].setTextSize((float) (8*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>30) { 
_buttonarry[_currentslot].setTextSize((float) (9*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>26) { 
_buttonarry[_currentslot].setTextSize((float) (10*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>24) { 
_buttonarry[_currentslot].setTextSize((float) (11*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>23) { 
_buttonarry[_currentslot].setTextSize((float) (12*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>21) { 
_buttonarry[_currentslot].setTextSize((float) (12.5*main._scalefactor/(double)main._textsizescale));
 }else {
_buttonarry[_currentslot].setTextSize((float) (13*main._scalefactor/(double)main._textsizescale));
 };
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[_currentslot].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[_currentslot].setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
// In two columns, the right column starts at 165 dip and the left at 15 dip. Both are 125 dip
// wide, and the base size is 11, with smaller sizes for captions over 20 characters.
if (_currentslot%2==0) { 
// Even items go to the right column, on the row of the preceding odd item
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (165))*main._scalefactor);
// m_top is not recomputed here. It still holds the value set for the preceding odd slot, so this
// works only because slots are visited in ascending order.
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125))*main._scalefactor);
_buttonarry[_currentslot].setTextSize((float) (11*main._scalefactor/(double)main._textsizescale));
if (_buttonarry[_currentslot].getText().length()>35) { 
_buttonarry[_currentslot].setTextSize((float) (7*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>30) { 
_buttonarry[_currentslot].setTextSize((float) (8*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>25) { 
_buttonarry[_currentslot].setTextSize((float) (9*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>20) { 
_buttonarry[_currentslot].setTextSize((float) (10*main._scalefactor/(double)main._textsizescale));
 };
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[_currentslot].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[_currentslot].setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
// Row index is ceil(slot / 2) − 1. Example: slot 3 with s_top 48 gives 48 + (2 − 1) × 25 = 73 dip,
// and slot 4 then shares that row.
_m_top = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (_s_top+(anywheresoftware.b4a.keywords.Common.Ceil(_currentslot/(double)2)-1)*25))*main._heightscale);
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125))*main._scalefactor);
_buttonarry[_currentslot].setTextSize((float) (11*main._scalefactor/(double)main._textsizescale));
if (_buttonarry[_currentslot].getText().length()>35) { 
_buttonarry[_currentslot].setTextSize((float) (7*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>30) { 
_buttonarry[_currentslot].setTextSize((float) (8*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>25) { 
_buttonarry[_currentslot].setTextSize((float) (9*main._scalefactor/(double)main._textsizescale));
 }else if(_buttonarry[_currentslot].getText().length()>20) { 
_buttonarry[_currentslot].setTextSize((float) (10*main._scalefactor/(double)main._textsizescale));
 };
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[_currentslot].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[_currentslot].setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 };
 };
// The tag is the Integer slot number, which lets the shared click event tell items apart.
_buttonarry[_currentslot].setTag((Object)(_currentslot));
_buttonarry[_currentslot].setTextColor(_btntextcolor);
 };
// Holds up to ten bottom-row captions, in the order they are collected. Unused entries stay empty
// strings.
_menutext = new String[(int) (10)];
{
int d0 = _menutext.length;
for (int i0 = 0;i0 < d0;i0++) {
_menutext[i0] = "";
}
}
;
// Counts collected captions and also serves as the next free index in _menutext.
_inputbtns = (short) (0);
{
final int step328 = 1;
final int limit328 = (int) (5);
_dispitem = (short) (3) ;
for (;(step328 > 0 && _dispitem <= limit328) || (step328 < 0 && _dispitem >= limit328) ;_dispitem = (short) ((_dispitem + step328)) ) {
// Only non-empty captions are kept, so gaps in inputvalues close up. For example, values only at 3
// and 17 become menutext 0 and 1.
if ((main._inputvalues[(int) (_dispitem)]).equals("") == false) { 
_menutext[_inputbtns] = main._inputvalues[(int) (_dispitem)];
_inputbtns = (short) (_inputbtns+1);
 };
 }
};
{
final int step335 = 1;
final int limit335 = (int) (19);
_dispitem = (short) (16) ;
for (;(step335 > 0 && _dispitem <= limit335) || (step335 < 0 && _dispitem >= limit335) ;_dispitem = (short) ((_dispitem + step335)) ) {
if ((main._inputvalues[(int) (_dispitem)]).equals("") == false) { 
_menutext[_inputbtns] = main._inputvalues[(int) (_dispitem)];
_inputbtns = (short) (_inputbtns+1);
 };
 }
};
{
final int step342 = 1;
final int limit342 = (int) (22);
_dispitem = (short) (20) ;
for (;(step342 > 0 && _dispitem <= limit342) || (step342 < 0 && _dispitem >= limit342) ;_dispitem = (short) ((_dispitem + step342)) ) {
if ((main._inputvalues[(int) (_dispitem)]).equals("") == false) { 
_menutext[_inputbtns] = main._inputvalues[(int) (_dispitem)];
_inputbtns = (short) (_inputbtns+1);
 };
 }
};
// Style the bottom-row buttons starting at index 14 by their caption
{
final int step353 = 1;
final int limit353 = (int) (_inputbtns+14);
_i = (int) (14) ;
// Button 14 + k is styled by _menutext[k], which is the same caption the layout switch later puts
// on that button.
for (;_i < limit353 ;_i = ((int)(0 + _i + step353)) ) {
_buttonarry[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
// A new wrapper with a fresh drawable, also when no item made one. Drawables already handed to
// earlier buttons are therefore not changed by the states added for this one.
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// The index of the first matching caption selects the gradient, and an unknown caption gives -1
// and takes the default branch. Indices 0–11 are the named commands from "Back" to "Help". Indices
// 12–26 are the symbol captions plus "Rate Us?", 27–35 run from "Exit" to "Chart B", and 36–38 are
// the last three symbols.
switch (BA.switchObjectToInt(_menutext[_i-14],"Back","Options","Settings","Data","Reports","Advanced","ExpData","More","Prev 5","Next 5","AdvTools","Help","\u25ba","\u25ba\u25ba|","|\u25c4\u25c4","\u25c4",">",">>|","<","|<<",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8678))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8679))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8680))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8681))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8680)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8680)))+"|","|"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8678)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8678))),"Rate Us?","Exit","Chart","Graph","PieChart","Report","Graph A","Graph B","Chart A","Chart B","\u25bc","\u2191","\u2193")) {
case 0: {
// A top colour of 0 is treated as unset. The pair of defaults is written back to main, so later
// calls and other readers see the same colors.
if (main._backgradienttop==0) { 
main._backgradienttop = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (232),(int) (205));
main._backgradientbottom = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (138),(int) (136),(int) (120));
 };
_grad0 = new int[]{main._backgradienttop,main._backgradientbottom};
 break; }
case 1: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (241),(int) (246)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (157),(int) (157))};
 break; }
case 2: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (241),(int) (246)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (157),(int) (157))};
 break; }
case 3: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (232),(int) (205)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (136),(int) (120))};
 break; }
case 4: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (243),(int) (201)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (164),(int) (32))};
 break; }
case 5: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (246),(int) (5)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (157),(int) (14))};
 break; }
case 6: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (198)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (157),(int) (14))};
 break; }
// "More", "Prev 5" and "Next 5" reuse the gradient of the last item slot, so they match the items
// shown above them.
case 7: 
case 8: 
case 9: {
_grad0 = new int[]{main._lastgradienttop,main._lastgradientbottom};
 break; }
case 10: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (198)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (157),(int) (14))};
 break; }
case 11: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (31),(int) (245),(int) (245)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (42),(int) (129),(int) (129))};
 break; }
// All symbol captions from index 12 to 25, together with "Rate Us?", share a single gradient.
case 12: 
case 13: 
case 14: 
case 15: 
case 16: 
case 17: 
case 18: 
case 19: 
case 20: 
case 21: 
case 22: 
case 23: 
case 24: 
case 25: 
case 26: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (112),(int) (128),(int) (144))};
 break; }
// "Exit" and the chart, graph and report captions share a single gradient.
case 27: 
case 28: 
case 29: 
case 30: 
case 31: 
case 32: 
case 33: 
case 34: 
case 35: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (240),(int) (230)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (80))};
 break; }
// The last three symbol captions share a single gradient.
case 36: 
case 37: 
case 38: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (139),(int) (131))};
 break; }
// Any caption not in the list, including an empty one, takes this fallback gradient.
default: {
_grad0 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (229),(int) (204)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (76),(int) (0))};
 break; }
}
;
// The state list is built the same way as for the item buttons: the chosen gradient is shown when
// enabled and not pressed, and the fixed reversed pair when pressed.
_ggdb = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_ggdb.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad0);
_ggdb.setCornerRadius((float) (5));
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},_ggdb.getObject());
_grad00 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (157),(int) (157)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (241),(int) (246))};
_ggddb = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_ggddb.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grad00);
_ggddb.setCornerRadius((float) (5));
_sld.AddState2(new int[]{android.R.attr.state_pressed},_ggddb.getObject());
_buttonarry[_i].setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }
};
// The bottom row sits at 168 dip from the top of FrontPnl (scaled by heightscale), whatever the
// number of item rows.
_m_top = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (168))*main._heightscale);
_s_height = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23))*main._heightscale);
// Lay out the bottom row according to how many captions were found
switch (BA.switchObjectToInt(_inputbtns-1,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
// The switch value is caption count minus one, so 1 to 8 captions pick a layout. With 0 captions
// the value is -1, which matches no case and places no bottom-row button. Each case places buttons
// from 14 upward and captions button 14 + k with _menutext[k].
case 0: {
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (14)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (14)].setText(BA.ObjectToCharSequence(_menutext[(int) (0)]));
// Also tags the button just after the last item slot with its own number, on top of the tag it got
// in the item loop.
_buttonarry[_itemcount+1].setTag((Object)(_itemcount+1));
 break; }
case 1: {
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (94))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (14)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (14)].setText(BA.ObjectToCharSequence(_menutext[(int) (0)]));
_buttonarry[_itemcount+1].setTag((Object)(_itemcount+1));
// With two captions, the second button's left edge depends on the item layout. Up to five items
// (single column) put it at 172 dip, and more items put it at 157 dip.
if (_itemcount<6) { 
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (172))*main._scalefactor);
 }else {
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (157))*main._scalefactor);
 };
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (15)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (15)].setText(BA.ObjectToCharSequence(_menutext[(int) (1)]));
_buttonarry[_itemcount+2].setTag((Object)(_itemcount+2));
 break; }
case 2: {
// Example for three captions: 50-dip buttons at 80, 140 and 260 dip. With a scale factor of 1, the
// third spans 260 to 310 dip.
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (14)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (14)].setText(BA.ObjectToCharSequence(_menutext[(int) (0)]));
_buttonarry[_itemcount+1].setTag((Object)(_itemcount+1));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (15)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (15)].setText(BA.ObjectToCharSequence(_menutext[(int) (1)]));
_buttonarry[_itemcount+2].setTag((Object)(_itemcount+2));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (16)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (16)].setText(BA.ObjectToCharSequence(_menutext[(int) (2)]));
_buttonarry[_itemcount+3].setTag((Object)(_itemcount+3));
 break; }
case 3: {
// Four captions use 63-dip buttons with their left edges 72–77 dip apart, starting 12 dip from the
// left.
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (63))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (14)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (14)].setText(BA.ObjectToCharSequence(_menutext[(int) (0)]));
_buttonarry[_itemcount+1].setTag((Object)(_itemcount+1));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (89))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (15)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (15)].setText(BA.ObjectToCharSequence(_menutext[(int) (1)]));
_buttonarry[_itemcount+2].setTag((Object)(_itemcount+2));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (163))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (16)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (16)].setText(BA.ObjectToCharSequence(_menutext[(int) (2)]));
_buttonarry[_itemcount+3].setTag((Object)(_itemcount+3));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (235))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (17)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (17)].setText(BA.ObjectToCharSequence(_menutext[(int) (3)]));
_buttonarry[_itemcount+4].setTag((Object)(_itemcount+4));
 break; }
case 4: {
// Five captions use 61-dip buttons with their left edges 63 dip apart, starting 1 dip from the
// left.
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (14)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (14)].setText(BA.ObjectToCharSequence(_menutext[(int) (0)]));
_buttonarry[_itemcount+1].setTag((Object)(_itemcount+1));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (15)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (15)].setText(BA.ObjectToCharSequence(_menutext[(int) (1)]));
_buttonarry[_itemcount+2].setTag((Object)(_itemcount+2));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (127))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (16)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (16)].setText(BA.ObjectToCharSequence(_menutext[(int) (2)]));
_buttonarry[_itemcount+3].setTag((Object)(_itemcount+3));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (17)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (17)].setText(BA.ObjectToCharSequence(_menutext[(int) (3)]));
_buttonarry[_itemcount+4].setTag((Object)(_itemcount+4));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (253))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (18)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (18)].setText(BA.ObjectToCharSequence(_menutext[(int) (4)]));
_buttonarry[_itemcount+5].setTag((Object)(_itemcount+5));
 break; }
case 5: {
// Six captions shrink the buttons to 51 dip, with their left edges 52–53 dip apart.
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (14)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (14)].setText(BA.ObjectToCharSequence(_menutext[(int) (0)]));
_buttonarry[_itemcount+1].setTag((Object)(_itemcount+1));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (53))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (15)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (15)].setText(BA.ObjectToCharSequence(_menutext[(int) (1)]));
_buttonarry[_itemcount+2].setTag((Object)(_itemcount+2));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (16)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (16)].setText(BA.ObjectToCharSequence(_menutext[(int) (2)]));
_buttonarry[_itemcount+3].setTag((Object)(_itemcount+3));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (158))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (17)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (17)].setText(BA.ObjectToCharSequence(_menutext[(int) (3)]));
_buttonarry[_itemcount+4].setTag((Object)(_itemcount+4));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (18)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (18)].setText(BA.ObjectToCharSequence(_menutext[(int) (4)]));
_buttonarry[_itemcount+5].setTag((Object)(_itemcount+5));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (263))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (19)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (19)].setText(BA.ObjectToCharSequence(_menutext[(int) (5)]));
_buttonarry[_itemcount+6].setTag((Object)(_itemcount+6));
 break; }
case 6: {
// Seven captions use 43-dip buttons with their left edges 45 dip apart.
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (14)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (14)].setText(BA.ObjectToCharSequence(_menutext[(int) (0)]));
_buttonarry[_itemcount+1].setTag((Object)(_itemcount+1));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (15)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (15)].setText(BA.ObjectToCharSequence(_menutext[(int) (1)]));
_buttonarry[_itemcount+2].setTag((Object)(_itemcount+2));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (91))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (16)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (16)].setText(BA.ObjectToCharSequence(_menutext[(int) (2)]));
_buttonarry[_itemcount+3].setTag((Object)(_itemcount+3));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (136))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (17)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (17)].setText(BA.ObjectToCharSequence(_menutext[(int) (3)]));
_buttonarry[_itemcount+4].setTag((Object)(_itemcount+4));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (181))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (18)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (18)].setText(BA.ObjectToCharSequence(_menutext[(int) (4)]));
_buttonarry[_itemcount+5].setTag((Object)(_itemcount+5));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (226))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (19)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (19)].setText(BA.ObjectToCharSequence(_menutext[(int) (5)]));
_buttonarry[_itemcount+6].setTag((Object)(_itemcount+6));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (271))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (20)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (20)].setText(BA.ObjectToCharSequence(_menutext[(int) (6)]));
_buttonarry[_itemcount+7].setTag((Object)(_itemcount+7));
 break; }
case 7: {
// Eight captions use 40-dip buttons 42 dip apart. The eighth button, at 294 dip, is narrowed to 19
// dip.
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (14)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (14)].setText(BA.ObjectToCharSequence(_menutext[(int) (0)]));
_buttonarry[_itemcount+1].setTag((Object)(_itemcount+1));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (15)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (15)].setText(BA.ObjectToCharSequence(_menutext[(int) (1)]));
_buttonarry[_itemcount+2].setTag((Object)(_itemcount+2));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (16)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (16)].setText(BA.ObjectToCharSequence(_menutext[(int) (2)]));
_buttonarry[_itemcount+3].setTag((Object)(_itemcount+3));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (127))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (17)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (17)].setText(BA.ObjectToCharSequence(_menutext[(int) (3)]));
_buttonarry[_itemcount+4].setTag((Object)(_itemcount+4));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (169))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (18)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (18)].setText(BA.ObjectToCharSequence(_menutext[(int) (4)]));
_buttonarry[_itemcount+5].setTag((Object)(_itemcount+5));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (211))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (19)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (19)].setText(BA.ObjectToCharSequence(_menutext[(int) (5)]));
_buttonarry[_itemcount+6].setTag((Object)(_itemcount+6));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (253))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (20)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (20)].setText(BA.ObjectToCharSequence(_menutext[(int) (6)]));
_buttonarry[_itemcount+7].setTag((Object)(_itemcount+7));
_c_left = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (294))*main._scalefactor);
_s_width = (short) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))*main._scalefactor);
_mp.FrontPnl.AddView((android.view.View)(_buttonarry[(int) (21)].getObject()),_c_left,_m_top,_s_width,_s_height);
_buttonarry[(int) (21)].setText(BA.ObjectToCharSequence(_menutext[(int) (7)]));
_buttonarry[_itemcount+8].setTag((Object)(_itemcount+8));
 break; }
}
;
// While main._dirtyflag is false, the last item gradient is copied into main._menuitems row 0.
// When the flag is set, that row keeps its earlier values.
if (!main._dirtyflag) { 
main._menuitems[(int) (0)][(int) (0)] = main._lastgradienttop;
main._menuitems[(int) (0)][(int) (1)] = main._lastgradientbottom;
 };
// Restores the saved menu state and clears the pending flag once the panel is fully built. An
// exception earlier in _show leaves both untouched.
main._menustate = main._savedmenustate;
main._menustatepending = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Holds the views and the outcome of one menu. _show calls Initialize, creates and places the
 * views, and the click handlers write Response before _hidemenupanel detaches HolderPnl.
 */
public static class _cmenupanel{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper cMenuPanelHeader;
public anywheresoftware.b4a.objects.PanelWrapper FrontPnl;
public anywheresoftware.b4a.objects.LabelWrapper Title1;
public anywheresoftware.b4a.objects.ButtonWrapper btn0;
public anywheresoftware.b4a.objects.ButtonWrapper btn1;
public anywheresoftware.b4a.objects.ButtonWrapper btn2;
public anywheresoftware.b4a.objects.ButtonWrapper btn3;
public anywheresoftware.b4a.objects.ButtonWrapper btn4;
public anywheresoftware.b4a.objects.ButtonWrapper btn5;
public anywheresoftware.b4a.objects.ButtonWrapper btn6;
public anywheresoftware.b4a.objects.ButtonWrapper btn7;
public anywheresoftware.b4a.objects.ButtonWrapper btn8;
public anywheresoftware.b4a.objects.ButtonWrapper btn9;
public anywheresoftware.b4a.objects.ButtonWrapper btn10;
public anywheresoftware.b4a.objects.ButtonWrapper btn11;
public anywheresoftware.b4a.objects.ButtonWrapper btn12;
public anywheresoftware.b4a.objects.ButtonWrapper btn13;
public anywheresoftware.b4a.objects.ButtonWrapper btn14;
public anywheresoftware.b4a.objects.ButtonWrapper btn15;
public anywheresoftware.b4a.objects.ButtonWrapper btn16;
public anywheresoftware.b4a.objects.ButtonWrapper btn17;
public anywheresoftware.b4a.objects.ButtonWrapper btn18;
public anywheresoftware.b4a.objects.ButtonWrapper btn19;
public anywheresoftware.b4a.objects.ButtonWrapper btn20;
public anywheresoftware.b4a.objects.ButtonWrapper btn21;
public anywheresoftware.b4a.objects.ButtonWrapper btn22;
public anywheresoftware.b4a.objects.ButtonWrapper btn23;
/**
 * Starts at 0. The click handlers set 14 for the positive button and 15 for cancel.
 */
public int Response;
public String Result;
public anywheresoftware.b4a.objects.PanelWrapper HolderPnl;
public boolean Visible;
/**
 * Creates a fresh wrapper for every view field and resets Response, Result and Visible. Earlier
 * wrappers held by this object are dropped, so calling it again loses the references to views
 * already shown.
 */
public void Initialize() {
IsInitialized = true;
cMenuPanelHeader = new anywheresoftware.b4a.objects.LabelWrapper();
FrontPnl = new anywheresoftware.b4a.objects.PanelWrapper();
Title1 = new anywheresoftware.b4a.objects.LabelWrapper();
btn0 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn5 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn6 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn7 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn8 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn9 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn10 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn11 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn12 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn13 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn14 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn15 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn16 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn17 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn18 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn19 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn20 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn21 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn22 = new anywheresoftware.b4a.objects.ButtonWrapper();
btn23 = new anywheresoftware.b4a.objects.ButtonWrapper();
Response = 0;
Result = "";
HolderPnl = new anywheresoftware.b4a.objects.PanelWrapper();
Visible = false;
}
@Override
	public String toString() {
	    // Uses the library's generic formatter to turn the holder's fields into text.
	    return BA.TypeToString(this, false);
	}}
}
