/*
 * Shows a blocking single-line input dialog over an activity and checks what is typed against mode
 * strings held in the main module. _showinputbox builds the panels and labels inside a _cinputbox
 * and applies a character filter. It then spins on DoEvents until _acceptinput or _button_click
 * sets the shared _dialogdone flag, reads the text, shifts the menu tables with _rotatemenuentries
 * and validates the value. Shared state lives in the static _dialogdone and in fields reached
 * through mostCurrent, such as _cancelled, _numericvalue and _valuechanged. Before any dialog is
 * built, a premium gate may instead show a notice and return the default at once.
 */
package com.peltavio.planmode;

import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.phone.Phone;

public class editbox
{
	/**
	 * Single instance through which the static methods reach the other modules' fields, such as
	 * mostCurrent._main; every shared setting read or written below goes through it.
	 */
	private static editbox mostCurrent = new editbox();
	/**
	 * Always throws, so callers cannot obtain an instance object for this module.
	 */
	public static Object getObject()
	{
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Holds the views of one input dialog plus its outcome: Result carries the text read back,
	 * Response the dialog response code, and Visible whether the dialog was shown.
	 */
	public static class _cinputbox
	{
		public boolean IsInitialized;
		public ButtonWrapper cInputBoxOKBtn;
		public EditTextWrapper cInputBoxEditText;
		public ButtonWrapper cInputBoxCancelBtn;
		public LabelWrapper cInputBoxUpperPrompt;
		public LabelWrapper cInputBoxLowerPrompt;
		public PanelWrapper HolderPnl;
		public LabelWrapper cInputBoxHeader;
		public String Result;
		public boolean Visible;
		public int Response;
		public anywheresoftware.b4a.objects.PanelWrapper FrontPnl;
		/**
		 * Creates fresh wrappers for every view, so each _showinputbox call starts from a new set
		 * of views; Response 0 and Result "" mark that there is no answer yet.
		 */
		public void Initialize() {
			IsInitialized = true;
			cInputBoxOKBtn = new ButtonWrapper();
			cInputBoxCancelBtn = new ButtonWrapper();
			cInputBoxEditText = new EditTextWrapper();
			cInputBoxUpperPrompt = new LabelWrapper();
			cInputBoxLowerPrompt = new LabelWrapper();
			FrontPnl = new anywheresoftware.b4a.objects.PanelWrapper();
			HolderPnl = new PanelWrapper();
			cInputBoxHeader = new LabelWrapper();
			Visible = false;
			Result = "";
			Response = 0;
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public Common __c = null;
	public main _main = null;
	public starter _starter = null;
	public functions _functions = null;
	public charts _charts = null;
	public resultsupport _resultsupport = null;
	public appdata _data = null;
	public menupanel _menupanel = null;
	public reportmain _reportmain = null;
	public reportdata _reportdata = null;
	public reportneeds _reportneeds = null;
	/**
	 * Set false just before _showinputbox starts waiting and set true by _acceptinput or
	 * _button_click; the wait loop ends only when it turns true.
	 */
	public static boolean _dialogdone = false;
/**
 * Completes the dialog as a positive answer: hides the keyboard, records POSITIVE and the typed
 * text, and detaches HolderPnl from the activity. Setting _dialogdone releases the wait loop in
 * _showinputbox.
 */
public static String  _acceptinput(BA _ba,_cinputbox _cib,ActivityWrapper _frm) throws Exception{
Phone _phone = null;
_phone = new Phone();
_phone.HideKeyboard(_frm);
_dialogdone = true;
_cib.Response = Common.DialogResponse.POSITIVE;
_cib.Result = _cib.cInputBoxEditText.getText();
_cib.HolderPnl.RemoveView();
return "";
}
/**
 * Ends the wait for any button name, but only "Positive" and "Cancel" change Response. Any other
 * name leaves Response at the 0 that Initialize set, so _showinputbox then returns the default.
 * The panel is not removed here; _showinputbox removes it through _captureinput after the loop.
 */
public static String  _button_click(BA _ba,String _btnname,_cinputbox _cib,ActivityWrapper _frm) throws Exception{
Phone _phone = null;
_phone = new Phone();
_phone.HideKeyboard(_frm);
_dialogdone = true;
switch (BA.switchObjectToInt(_btnname,"Positive","Cancel")) {
case 0: {
_cib.Response = Common.DialogResponse.POSITIVE;
 break; }
case 1: {
// Marks the cancel in main so callers can tell it apart; _showinputbox clears this flag before
// each new dialog.
mostCurrent._main._cancelled = true;
_cib.Response = Common.DialogResponse.CANCEL;
 break; }
}
;
return "";
}
/**
 * Reads the typed text into Result and removes the dialog panels from their parent.
 */
public static String  _captureinput(BA _ba,_cinputbox _cib) throws Exception{
_cib.Result = _cib.cInputBoxEditText.getText();
_cib.HolderPnl.RemoveView();
return "";
}
/**
 * Resets the shared flag when process globals are set up.
 */
public static String  _process_globals() throws Exception{
_dialogdone = false;
return "";
}
/**
 * Shifts entries 1 to 9 of the message, label and spare tables down by one, so slot 9 keeps its
 * old value and also appears in slot 8. Example: messagelines A,B,...,J becomes B,C,...,J,J. Each
 * array needs at least ten entries, and each _sparetable row needs at least two columns.
 */
public static String  _rotatemenuentries(BA _ba) throws Exception{
int _i = 0;
{
final int step3 = 1;
final int limit3 = (int) (8);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
mostCurrent._main._messagelines[_i] = mostCurrent._main._messagelines[(int) (_i+1)];
mostCurrent._main._labellist[_i] = mostCurrent._main._labellist[(int) (_i+1)];
mostCurrent._main._sparetable[_i][(int) (0)] = mostCurrent._main._sparetable[(int) (_i+1)][(int) (0)];
mostCurrent._main._sparetable[_i][(int) (1)] = mostCurrent._main._sparetable[(int) (_i+1)][(int) (1)];
 }
};
// The new first row of _sparetable becomes the current spare start and end.
mostCurrent._main._sparestart = mostCurrent._main._sparetable[(int) (0)][(int) (0)];
mostCurrent._main._spareend = mostCurrent._main._sparetable[(int) (0)][(int) (1)];
return "";
}
public static String  _showinputbox(BA _ba,_cinputbox _cib,ActivityWrapper _frm,String _dflt,String _prompt,String _prompt1) throws Exception{
Reflection _refclass = null;
IME _ime = null;
int _fixvl = 0;
String _tmpstr = "";
short _pos = 0;
String _work1 = "";
short _errorcount = 0;
StateListDrawable _p0 = null;
GradientDrawable _p = null;
int[] _clr = null;
GradientDrawable _editbg = null;
_refclass = new Reflection();
_ime = new IME();
// Cleared on each call; only the premium notice paths set it true again.
mostCurrent._main._flagfield03 = false;
// Premium gate: it applies only while premium is pending, _cancelled2 is false, the filled slots
// are at or above standardLimit, and neither the projection-default menus, _flagfield12 nor Title
// mode is active. countEntries returns text, and non-numeric text makes parseDouble throw.
if (mostCurrent._main._premiumpending==true && Common.Not(mostCurrent._main._cancelled2)==true && Double.parseDouble(mostCurrent._functions.countEntries(_ba))>=mostCurrent._main.standardLimit && (mostCurrent._main._menuname.equals("menu_ProjectionDefaults") || mostCurrent._main._flagfield12==true || mostCurrent._main._menuname.equals("menu_ProjectionDefaults1") || mostCurrent._main._menuname.equals("menu_ProjectionDefaults2") || mostCurrent._main._inputmode.equals("Title"))==false) { 
// Reached whenever the gate applies and before the notice branches, so the plan is saved even when
// the dialog is then shown. processBA is used when present, else _ba.
Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,main.getObject(),"SaveLastPlan");
// Example with standardLimit 10: a count of "11" with default "5" takes this branch. A count of
// "10" with default "5" passes neither branch, so the dialog is still shown. A default of "0"
// takes the next branch at either count.
if (Double.parseDouble(mostCurrent._functions.countEntries(_ba))>mostCurrent._main.standardLimit && _dflt.equals(BA.NumberToString(0))==false) { 
mostCurrent._main._displaymode = "premiumlimitnotice";
Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,main.getObject(),"PremiumNotice");
mostCurrent._main._flagfield12 = false;
mostCurrent._main._flagfield03 = true;
// Both notice paths shift the menu tables and mark the input as cancelled, as a finished dialog
// would, and then return the default unchanged.
_rotatemenuentries(_ba);
mostCurrent._main._cancelled = true;
if (true) return _dflt;
 }else if(_dflt.equals(BA.NumberToString(0))) { 
mostCurrent._main._displaymode = "premiumcasenotice";
Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,main.getObject(),"PremiumNotice");
mostCurrent._main._flagfield12 = false;
mostCurrent._main._flagfield03 = true;
_rotatemenuentries(_ba);
mostCurrent._main._cancelled = true;
if (true) return _dflt;
 };
 };
// Clears flags left from a previous call before building the new dialog.
mostCurrent._main._cancelled = false;
mostCurrent._main._flagfield12 = false;
_cib.Initialize();
_ime.Initialize("IME1");
_cib.cInputBoxEditText.Initialize(_ba,"cInputBoxEditText");
// The text "0" acts as "no default": it is used neither as hint nor as prefilled text.
if (_dflt.equals(BA.NumberToString(0))==false) { 
_cib.cInputBoxEditText.setHint(_dflt);
 };
// A default made only of spaces becomes the hint but is not placed in the box.
if (_dflt.equals(BA.NumberToString(0)) || _dflt.trim().equals("")) { 
 }else {
_cib.cInputBoxEditText.setText(BA.ObjectToCharSequence(_dflt));
 };
_cib.cInputBoxHeader.Initialize(_ba,"");
// The header and both prompts are picked from parallel arrays in main by _labelindex, so all three
// arrays must cover that index.
_cib.cInputBoxHeader.setText(BA.ObjectToCharSequence(mostCurrent._main._headertexts[mostCurrent._main._labelindex]));
// Label text size is 12 times _scale over _textscale; for example, _scale 1.5 and _textscale 1
// give 18.
_cib.cInputBoxHeader.setTextSize((float) ((12*mostCurrent._main._scale)/(double)mostCurrent._main._textscale));
_cib.cInputBoxHeader.setTypeface(Common.Typeface.DEFAULT_BOLD);
_cib.cInputBoxHeader.setColor(Common.Colors.DarkGray);
_cib.cInputBoxHeader.setTextColor(Common.Colors.White);
_cib.cInputBoxUpperPrompt.Initialize(_ba,"");
_cib.cInputBoxUpperPrompt.setText(BA.ObjectToCharSequence(mostCurrent._main._upperprompts[mostCurrent._main._labelindex]));
_cib.cInputBoxUpperPrompt.setTextSize((float) ((12*mostCurrent._main._scale)/(double)mostCurrent._main._textscale));
_cib.cInputBoxUpperPrompt.setTypeface(Common.Typeface.DEFAULT_BOLD);
_cib.cInputBoxUpperPrompt.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (139)));
_cib.cInputBoxLowerPrompt.Initialize(_ba,"");
_cib.cInputBoxLowerPrompt.setText(BA.ObjectToCharSequence(mostCurrent._main._prompts[mostCurrent._main._labelindex]));
_cib.cInputBoxLowerPrompt.setTextSize((float) ((12*mostCurrent._main._scale)/(double)mostCurrent._main._textscale));
_cib.cInputBoxLowerPrompt.setTypeface(Common.Typeface.DEFAULT);
_cib.cInputBoxLowerPrompt.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (139)));
_cib.HolderPnl.Initialize(_ba,"");
_cib.FrontPnl.Initialize(_ba,"");
_cib.HolderPnl.setColor(Common.Colors.ARGB((int) (135),(int) (0),(int) (0),(int) (0)));
_cib.FrontPnl.setColor(Common.Colors.ARGB((int) (255),(int) (196),(int) (222),(int) (255)));
// HolderPnl, a translucent dark backdrop, is placed at main's panel position and is 120 dip tall,
// scaled by _scaley. FrontPnl sits inside it with a 5 dip margin on every side.
_frm.AddView((android.view.View)(_cib.HolderPnl.getObject()),mostCurrent._main._panelleft,mostCurrent._main._paneltop,mostCurrent._main._panelwidth,(int) (Common.DipToCurrent((int) (120))*mostCurrent._main._scaley));
_cib.HolderPnl.AddView((android.view.View)(_cib.FrontPnl.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),(int) (_cib.HolderPnl.getWidth()-Common.DipToCurrent((int) (10))),(int) (_cib.HolderPnl.getHeight()-Common.DipToCurrent((int) (10))));
// The header, upper prompt and lower prompt are stacked at 0, 30 and 55 dip, each 30 dip tall and
// scaled by _scaley.
_cib.FrontPnl.AddView((android.view.View)(_cib.cInputBoxHeader.getObject()),(int) (0),(int) (0),mostCurrent._main._panelwidth,(int) (Common.DipToCurrent((int) (30))*mostCurrent._main._scaley));
_cib.cInputBoxHeader.setGravity(Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_cib.FrontPnl.AddView((android.view.View)(_cib.cInputBoxUpperPrompt.getObject()),(int) (0),(int) (Common.DipToCurrent((int) (30))*mostCurrent._main._scaley),mostCurrent._main._panelwidth,(int) (Common.DipToCurrent((int) (30))*mostCurrent._main._scaley));
_cib.cInputBoxUpperPrompt.setGravity(Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_cib.FrontPnl.AddView((android.view.View)(_cib.cInputBoxLowerPrompt.getObject()),(int) (0),(int) (Common.DipToCurrent((int) (55))*mostCurrent._main._scaley),(int) (mostCurrent._main._panelwidth-15*mostCurrent._main._scale),(int) (Common.DipToCurrent((int) (30))*mostCurrent._main._scaley));
_cib.cInputBoxLowerPrompt.setGravity(Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
// Expression mode gets a wider box: its width subtracts 69 dip times _scale from the panel width,
// while other modes subtract 169.
if (mostCurrent._main._inputmode.equals("Expression")) { 
_cib.FrontPnl.AddView((android.view.View)(_cib.cInputBoxEditText.getObject()),(int) ((mostCurrent._main._panelwidth/(double)2)-Common.DipToCurrent((int) (128))*mostCurrent._main._scale),(int) (Common.DipToCurrent((int) (90))*mostCurrent._main._scaley),(int) (mostCurrent._main._panelwidth-Common.DipToCurrent((int) (69))*mostCurrent._main._scale),(int) (Common.DipToCurrent((int) (30))*mostCurrent._main._scaley));
 }else {
_cib.FrontPnl.AddView((android.view.View)(_cib.cInputBoxEditText.getObject()),(int) ((mostCurrent._main._panelwidth/(double)2)-Common.DipToCurrent((int) (78))*mostCurrent._main._scale),(int) (Common.DipToCurrent((int) (90))*mostCurrent._main._scaley),(int) (mostCurrent._main._panelwidth-Common.DipToCurrent((int) (169))*mostCurrent._main._scale),(int) (Common.DipToCurrent((int) (30))*mostCurrent._main._scaley));
 };
mostCurrent._main._viewssetting.setCursorDrawableColor((EditText)(_cib.cInputBoxEditText.getObject()),Common.Colors.Black);
// Font size shrinks as the prefilled text grows, measured by functions.length2. For example, 40
// characters is over 37, giving 10 times _scale over _textscale; 18 or fewer gives 16.
if (mostCurrent._functions.length2(_ba,_cib.cInputBoxEditText.getText())>80) { 
_cib.cInputBoxEditText.setTextSize((float) ((4*mostCurrent._main._scale)/(double)mostCurrent._main._textscale));
 }else if(mostCurrent._functions.length2(_ba,_cib.cInputBoxEditText.getText())>60) { 
_cib.cInputBoxEditText.setTextSize((float) ((6*mostCurrent._main._scale)/(double)mostCurrent._main._textscale));
 }else if(mostCurrent._functions.length2(_ba,_cib.cInputBoxEditText.getText())>50) { 
_cib.cInputBoxEditText.setTextSize((float) ((8*mostCurrent._main._scale)/(double)mostCurrent._main._textscale));
 }else if(mostCurrent._functions.length2(_ba,_cib.cInputBoxEditText.getText())>37) { 
_cib.cInputBoxEditText.setTextSize((float) ((10*mostCurrent._main._scale)/(double)mostCurrent._main._textscale));
 }else if(mostCurrent._functions.length2(_ba,_cib.cInputBoxEditText.getText())>18) { 
_cib.cInputBoxEditText.setTextSize((float) ((12*mostCurrent._main._scale)/(double)mostCurrent._main._textscale));
 }else {
_cib.cInputBoxEditText.setTextSize((float) ((16*mostCurrent._main._scale)/(double)mostCurrent._main._textscale));
 };
_p0 = new StateListDrawable();
_p0.Initialize();
_clr = new int[]{Common.Colors.RGB((int) (72),(int) (232),(int) (149)),Common.Colors.RGB((int) (38),(int) (93),(int) (18))};
_p = new GradientDrawable();
_p.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clr);
_p.setCornerRadius(5);
_p0.AddState2(new int[]{android.R.attr.state_enabled,(int) (-android.R.attr.state_pressed)},(android.graphics.drawable.Drawable)(_p.getObject()));
_clr = new int[]{Common.Colors.RGB((int) (0),(int) (100),(int) (0)),Common.Colors.RGB((int) (0),(int) (100),(int) (0))};
_p = new GradientDrawable();
_p.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clr);
_p.setCornerRadius(5);
_p0 = new StateListDrawable();
_p0.Initialize();
_clr = new int[]{Common.Colors.RGB((int) (27),(int) (206),(int) (218)),Common.Colors.RGB((int) (30),(int) (94),(int) (94))};
_p = new GradientDrawable();
_p.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clr);
_p.setCornerRadius(5);
_p0.AddState2(new int[]{android.R.attr.state_enabled,(int) (-android.R.attr.state_pressed)},(android.graphics.drawable.Drawable)(_p.getObject()));
_clr = new int[]{Common.Colors.RGB((int) (0),(int) (128),(int) (128)),Common.Colors.RGB((int) (0),(int) (128),(int) (128))};
_p = new GradientDrawable();
_p.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clr);
_p.setCornerRadius(5);
// The box is single-line with black text on a white rounded background, and setForceDoneButton
// makes the keyboard's action key a Done key.
_cib.cInputBoxEditText.setSingleLine(true);
_editbg = new GradientDrawable();
_cib.cInputBoxEditText.setTextColor(Common.Colors.Black);
_clr = new int[]{Common.Colors.White,Common.Colors.White};
_editbg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clr);
_editbg.setCornerRadius(20);
_cib.cInputBoxEditText.setBackground((android.graphics.drawable.Drawable)(_editbg.getObject()));
_cib.cInputBoxEditText.setColor(Common.Colors.White);
_cib.cInputBoxEditText.setForceDoneButton(true);
_cib.cInputBoxEditText.setPadding(new int[]{Common.DipToCurrent((int) (4)),Common.DipToCurrent((int) (0)),(int) (0),Common.DipToCurrent((int) (2))});
// The character set chosen here follows _inputfilter, and an unlisted filter leaves the box
// unfiltered. Integer allows digits only, while Number and Numeric also allow minus and point.
if (mostCurrent._main._inputfilter.equals("Integer")) { 
_ime.SetCustomFilter((android.widget.EditText)(_cib.cInputBoxEditText.getObject()),Bit.Or((int) (3),(int) (524288)),"0123456789");
 }else if(mostCurrent._main._inputfilter.equals("Alpha")) { 
// Type 1 is the plain text class, and 8192 capitalises words.
_ime.SetCustomFilter((android.widget.EditText)(_cib.cInputBoxEditText.getObject()),Bit.Or((int) (1),(int) (8192)),"01234567890abcdefghijklmnopqrstuvwxyz@.!@#$%^&*()-=+_~-`;':\",./?><ABCDEFGHIJKLMNOPQRSTUVWXYZ ");
_cib.cInputBoxEditText.setInputType(Bit.Or(_cib.cInputBoxEditText.getInputType(),(int) (524288)));
 }else if((mostCurrent._main._inputfilter.equals("Number")) || (mostCurrent._main._inputfilter.equals("Numeric"))) { 
_ime.SetCustomFilter((android.widget.EditText)(_cib.cInputBoxEditText.getObject()),Bit.Or((int) (3),(int) (524288)),"-0123456789.");
 }else if(mostCurrent._main._inputfilter.equals("Email")) { 
// Email sets the input type directly rather than a custom filter, so any character that type
// accepts can be typed.
_cib.cInputBoxEditText.setInputType((int) (0x00000021));
 }else if(mostCurrent._main._inputfilter.equals("Formula")) { 
_ime.SetCustomFilter((android.widget.EditText)(_cib.cInputBoxEditText.getObject()),Bit.Or((int) (1),(int) (0)),"0123456789.,=+-%*");
 };
// _dialogdone must be reset here, because a value left true from the previous dialog would end the
// wait loop at once.
_cib.Visible = true;
_dialogdone = false;
if ((mostCurrent._main._inputmode.equals("Expression"))==false) { 
_ime.ShowKeyboard((android.widget.EditText)(_cib.cInputBoxEditText.getObject()));
_cib.cInputBoxEditText.RequestFocus();
 };
// Expression mode replaces any filter set above with digits, point, comma and the operators % * +
// -, and puts the cursor after the prefilled text.
if (mostCurrent._main._inputmode.equals("Expression")) { 
_ime.SetCustomFilter((android.widget.EditText)(_cib.cInputBoxEditText.getObject()),Bit.Or((int) (3),(int) (524288)),"0123456789.,%*+-");
_cib.cInputBoxEditText.RequestFocus();
_ime.ShowKeyboard((android.widget.EditText)(_cib.cInputBoxEditText.getObject()));
_cib.cInputBoxEditText.setSelectionStart(_cib.cInputBoxEditText.getText().length());
 };
// waits until AcceptInput or Button_Click closes the dialog
while (Common.Not(_dialogdone)) {
Common.DoEvents();
 }
;
// Result is read here and again inside _captureinput; the second read also removes the panels.
_cib.Result = _cib.cInputBoxEditText.getText();
_captureinput(_ba,_cib);
// The menu tables shift after every dialog, whatever the response.
_rotatemenuentries(_ba);
// Any response other than POSITIVE, such as CANCEL or the 0 left by Initialize, falls through to
// the final return of the default.
if (_cib.Response==Common.DialogResponse.POSITIVE) { 
// An empty answer counts as keeping the default.
if (_cib.Result== null || (_cib.Result).equals("")) { 
_cib.Result = _dflt;};
// Title mode returns the text cut to 20 characters by functions.mid, with no numeric checks and no
// change flags.
if (mostCurrent._main._inputmode.equals("Title")) { 
if (_cib.Result.length()>20) { 
_cib.Result = mostCurrent._functions.mid(_ba,_cib.Result,1,20);
 };
if (true) return _cib.Result;
 }else if(mostCurrent._main._inputmode.equals("Expression")) { 
_errorcount = 0;
if (_cib.Result.length()>0) { 
// A sign before % or * is dropped or moved after it: "100,-*5" becomes "100,*-5", and "+%" becomes
// "%".
_cib.Result = _cib.Result.replace("+%","%");
_cib.Result = _cib.Result.replace("-%","%-");
_cib.Result = _cib.Result.replace("+*","*");
_cib.Result = _cib.Result.replace("-*","*-");
 };
// Checks run on the normalised text before the 100-character cut, so errors beyond character 100
// are still counted.
_tmpstr = _cib.Result;
if (_tmpstr.length()>100) { 
_cib.Result = mostCurrent._functions.mid(_ba,_cib.Result,1,100);
 };
// Each of these adds one error: a leading operator, a trailing operator or "=", or a sign dangling
// after % or * at the end.
if (_tmpstr.length()>0) { 
_work1 = mostCurrent._functions.left(_ba,_tmpstr,(long) (1));
if ((_work1).equals("+") || (_work1).equals("-") || (_work1).equals("*") || (_work1).equals("%")) { 
_errorcount = (short) (_errorcount+1);
 };
_work1 = mostCurrent._functions.mid(_ba,_tmpstr,_tmpstr.length(),1);
if ((_work1).equals("+") || (_work1).equals("-") || (_work1).equals("*") || (_work1).equals("%") || (_work1).equals("=")) { 
_errorcount = (short) (_errorcount+1);
 };
if ((mostCurrent._functions.takeLastChars(_ba,_tmpstr,(long) (2))).equals("%+") || (mostCurrent._functions.takeLastChars(_ba,_tmpstr,(long) (2))).equals("%-") || (mostCurrent._functions.takeLastChars(_ba,_tmpstr,(long) (2))).equals("*+") || (mostCurrent._functions.takeLastChars(_ba,_tmpstr,(long) (2))).equals("*-")) { 
_errorcount = (short) (_errorcount+1);
 };
{
// From the second character on, every operator must follow a comma, and * or % may not end the
// text. A sign after * or %, or * or % after a sign, is skipped so the pair counts as one
// operator. Example: "100,*-5" has no errors, while "100*5" counts one because "*" follows "0".
final short limit73 = (short) (_tmpstr.length());
_pos = (short) (2) ;
for (;_pos <= limit73 ;_pos = (short) (_pos + 1)  ) {
_work1 = mostCurrent._functions.mid(_ba,_tmpstr,_pos,1);
if ((_work1).equals("+") || (_work1).equals("-") || (_work1).equals("*") || (_work1).equals("%") || (_work1).equals("=")) { 
if ((mostCurrent._functions.mid(_ba,_tmpstr,_pos-1,1)).equals(",")==false) { 
_errorcount = (short) (_errorcount+1);
 };
 };
if (((_work1).equals("*") || (_work1).equals("%")) && _pos == _tmpstr.length()) {
_errorcount = (short) (_errorcount+1);
 }else {
if ((_work1).equals("*") || (_work1).equals("%")) { 
if ((mostCurrent._functions.mid(_ba,_tmpstr,_pos+1,1)).equals("+")) { 
_pos = (short) (_pos+1);}
else if ((mostCurrent._functions.mid(_ba,_tmpstr,_pos+1,1)).equals("-")) { 
_pos = (short) (_pos+1);};
 };
if (((_work1).equals("+") || (_work1).equals("-")) && _pos < _tmpstr.length()) { 
if ((mostCurrent._functions.mid(_ba,_tmpstr,_pos+1,1)).equals("*") || (mostCurrent._functions.mid(_ba,_tmpstr,_pos+1,1)).equals("%")) { 
_pos = (short) (_pos+1);};
 };
 };
 }
};
 };
// An invalid expression is reset to the default below, so it does not mark the value as changed.
if (_cib.Result.equals(_dflt)==false && _errorcount==0) { 
mostCurrent._main._valuechanged = true;
 };
// On any error the default is restored and a toast asks for a retry.
if (_errorcount>0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid expression. Retry"),false);
_cib.Result = _dflt;
 };
// A result of "0" is returned as empty text.
if (_cib.Result.equals(BA.NumberToString(0))) { 
_cib.Result = "";
 };
if (true) return _cib.Result.trim();
 }else {
// Text that is no number, such as "-", "." or "..", returns the default in the modes that parse it.
if (Common.IsNumber(_cib.Result)==false && mostCurrent._main._inputmode.equals("Number")==false && mostCurrent._main._inputmode.equals("Integer")==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid number. Retry"),false);
if (true) return _dflt;
 };
// Under100Int, Under100Number and Range run the same check: "0" passes, and other values must lie
// within _inputmin and _inputmax inclusive or the default is returned. Only the toast text differs
// between them.
if(mostCurrent._main._inputmode.equals("Under100Int")) { 
// "0" skips the range check.
if (Common.Not(_cib.Result.equals(BA.NumberToString(0)))) { 
if (Double.parseDouble(_cib.Result)<mostCurrent._main._inputmin) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Value out of range. Retry"),false);
if (true) return _dflt;
 };
if (Double.parseDouble(_cib.Result)>mostCurrent._main._inputmax) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Value out of range. Retry"),false);
if (true) return _dflt;
 };
 };
// Stored as a float for the change test below.
mostCurrent._main._numericvalue = (float) (Double.parseDouble(_cib.Result));
 }else if(mostCurrent._main._inputmode.equals("MaxIntegerSet")) { 
// Rounds up first, so "3.2" becomes 4. A value above the ceiling of _inputmax, or one that rounds
// to "0", returns _inputmax as text instead. _numericvalue is not set in this mode.
_cib.Result = BA.NumberToString(Common.Ceil(Double.parseDouble(_cib.Result)));
if (Double.parseDouble(_cib.Result)>Common.Ceil(mostCurrent._main._inputmax) || _cib.Result.equals(BA.NumberToString(0))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Value out of range. Setting to upper value"),false);
BA.NumberToString(mostCurrent._main._inputmax);
_dflt = BA.NumberToString(mostCurrent._main._inputmax);
if (true) return _dflt;
 };
 }else if(mostCurrent._main._inputmode.equals("MinIntegerSet")) { 
// A value outside _inputmin to _inputmax returns the lower bound as text; a value inside it
// returns the typed text unrounded.
if (Double.parseDouble(_cib.Result)<mostCurrent._main._inputmin || Double.parseDouble(_cib.Result)>mostCurrent._main._inputmax) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Value out of range. Setting to lower value"),false);
BA.NumberToString(mostCurrent._main._inputmin);
_dflt = BA.NumberToString(mostCurrent._main._inputmin);
if (true) return _dflt;
 };
 }else if(mostCurrent._main._inputmode.equals("Under100Number")) { 
if (Common.Not(_cib.Result.equals(BA.NumberToString(0)))) { 
if (Double.parseDouble(_cib.Result)<mostCurrent._main._inputmin) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Value out of range. Retry"),false);
if (true) return _dflt;
 };
if (Double.parseDouble(_cib.Result)>mostCurrent._main._inputmax) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Value out of range. Retry"),false);
if (true) return _dflt;
 };
 };
mostCurrent._main._numericvalue = (float) (Double.parseDouble(_cib.Result));
 }else if(mostCurrent._main._inputmode.equals("Range")) { 
if (Common.Not(_cib.Result.equals(BA.NumberToString(0)))) { 
if (Double.parseDouble(_cib.Result)<mostCurrent._main._inputmin) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Out of range. Restoring earlier value"),false);
if (true) return _dflt;
 };
if (Double.parseDouble(_cib.Result)>mostCurrent._main._inputmax) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Out of range. Restoring earlier value"),false);
if (true) return _dflt;
 };
 };
mostCurrent._main._numericvalue = (float) (Double.parseDouble(_cib.Result));
 }else if(mostCurrent._main._inputmode.equals("Number")) { 
 }else if(mostCurrent._main._inputmode.equals("Integer")) { 
// The text must read back exactly from the int: "7.5" and "007" both fail, because the int's text
// is "7".
_fixvl = (int) mostCurrent._functions.parseNumber(_ba,_cib.Result);
if (_cib.Result.equals(BA.NumberToString(_fixvl))==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid integer"),false);
if (true) return _dflt;
 };
mostCurrent._main._numericvalue = _fixvl;
 };
// This compares the default with _numericvalue. Under100Int, Under100Number, Range and Integer set
// it above; other modes compare against whatever it already held.
if (_dflt.equals(BA.NumberToString(mostCurrent._main._numericvalue))==false) { 
mostCurrent._main._valuechanged = true;
mostCurrent._main._valueunchanged = false;
 };
if (true) return _cib.Result;
 };
 };
// Reached for any non-positive response.
return _dflt;
}
}
