package com.peltavio.planmode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The launcher activity. It waits for the starter service, loads the "planmode" layout, fills the
 * tables and shows the app status, then drives the menu panel and the input box. Its globals are
 * static, so every module reaches them through the class.
 */
public class main extends Activity {
	public static main mostCurrent;
	public static BA processBA;
	public BA activityBA;
	public ActivityWrapper _activity;
	private static boolean processGlobalsRun = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null)
			processBA = new BA(getApplicationContext(), null, null, "com.peltavio.planmode", "com.peltavio.planmode.main");
		FrameLayout layout = new FrameLayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "com.peltavio.planmode", "com.peltavio.planmode.main");
		_activity = new ActivityWrapper();
		_activity.setObject(layout);
		// The starter service runs first; once created it continues this start.
		Runnable create = () -> activityBA.raiseEvent(null, "activity_create", true);
		if (starter.processBA == null) {
			ServiceHelper.StarterHelper.addWaitForLayout(create);
			startService(new Intent(this, starter.class));
		} else
			create.run();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Object handled = activityBA.raiseEvent(null, "activity_keypress", keyCode);
		return Boolean.TRUE.equals(handled) || super.onKeyDown(keyCode, event);
	}

	public static Class<?> getObject() {
		return main.class;
	}

	/** Runs every module's process globals once; the starter service calls it when it is created. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			main._process_globals();
			starter._process_globals();
			functions._process_globals();
			charts._process_globals();
			resultsupport._process_globals();
			editbox._process_globals();
			appdata._process_globals();
			menupanel._process_globals();
			reportmain._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The strings stay as the bytes hold them; nothing is decoded. */
	public static String decodeString(byte[] data, int key) {
		return new String(data);
	}

	public static String decryptBytes(byte[] data, int key) {
		return new String(data);
	}

	// Views of the layout "planmode"
	public static PanelWrapper _pnlscreen;
	public static PanelWrapper _pnlinput;
	public static PanelWrapper _pnlresults;
	public static PanelWrapper _pnlchart;
	public static LabelWrapper _viewhelp;
	public static LabelWrapper _lblresults;
	public static menupanel._cmenupanel _mp;
	public static editbox._cinputbox _cib;
	public static ctoast _toast;
	public static xuiviewsutils _viewssetting;

	// Purchase state (starter, resultsupport)
	public static String _storename;
	public static String _orderid;
	public static String _purchasetoken;
	public static long _apppurchasetime;
	public static long _planmode;
	public static long _purchasedate;
	public static long _expirydate;
	public static long _todaydate;
	public static int _purchaseyear;
	public static int _thisyear;
	public static int _subscriptionyears;
	public static String _noticekey;
	public static boolean _continuepending;
	public static String _currentitem;
	public static boolean[] _flags;
	public static String[] _labels;
	public static String appVersion;
	public static boolean trialMode;
	public static boolean extendedMode;
	public static boolean unlimited;
	public static boolean[] freeFlags;
	public static int standardLimit;
	public static boolean _premiumpending;
	public static boolean _featuresunlocked;
	public static boolean _prounlocked;
	public static String customTitle;
	public static String currentTitle;

	// Plan data: item amounts, growth and names by field number, the settings and the data table
	public static float[] valueArray;
	public static int[] axisValues;
	public static float[] inputGrowth;
	public static float[] itemValues;
	public static float[] _chartvalues;
	public static String[] inputAlphas;
	public static String[] rowLabels;
	public static String menuName;
	public static String partnerName;
	public static int fontSize;
	public static boolean customTitles;
	public static int[][] dataTable;
	public static short rowIndex;
	public static short lastRow;
	public static short planYear;
	public static int[] codeTable;
	public static boolean calculating;
	public static short modeValue;
	public static String _callerscreen;
	public static float[] _planrates;
	public static float[] _baserates;
	public static float[] _inputrates;

	// Tables that appdata fills
	public static float[] _pdffloatarray;
	public static boolean[] _menuflags;
	public static String[] _fieldcodes;
	public static int[] _fieldsigns;
	public static String[] _pdfshortfour;
	public static float[][] _pdfshortthree;
	public static short[] _fieldindexmap;
	public static short[][] _pairtable;
	public static short[][] _itemvalues;

	// Menu panel and input box settings
	public static String[] _inputvalues;
	public static double _scalefactor;
	public static double _textsizescale;
	public static double _heightscale;
	public static int _menuleft;
	public static int _menutop;
	public static int _menuwidth;
	public static int _menuheight;
	public static int _bracketstep;
	public static int _lastgradienttop;
	public static int _lastgradientbottom;
	public static int _selectedindex2;
	public static int _menutitle;
	public static int _helpers;
	public static boolean _dirtyflag;
	public static int[][] _menuitems;
	public static String _menustate;
	public static String _savedmenustate;
	public static boolean _menustatepending;
	public static int _menupage;
	public static String _menuname;
	public static boolean _cancelled;
	public static boolean _cancelled2;
	public static boolean _flagfield12;
	public static boolean _flagfield03;
	public static String _inputmode;
	public static String _inputfilter;
	public static String _displaymode;
	public static String[] _headertexts;
	public static String[] _upperprompts;
	public static String[] _prompts;
	public static int _labelindex;
	public static double _scale;
	public static double _scaley;
	public static double _textscale;
	public static int _panelleft;
	public static int _paneltop;
	public static int _panelwidth;
	public static double _inputmin;
	public static double _inputmax;
	public static float _numericvalue;
	public static boolean _valuechanged;
	public static boolean _valueunchanged;
	public static String[] _messagelines;
	public static String[] _labellist;
	public static int[][] _sparetable;
	public static int _sparestart;
	public static int _spareend;
	public static double _growthtotal;

	public static String _process_globals() throws Exception {
		// Views of the layout "planmode"
		_pnlscreen = null;
		_pnlinput = null;
		_pnlresults = null;
		_pnlchart = null;
		_viewhelp = null;
		_lblresults = null;
		_mp = new menupanel._cmenupanel();
		_cib = new editbox._cinputbox();
		_toast = null;
		_viewssetting = new xuiviewsutils();
		// Purchase state (starter, resultsupport)
		_storename = "Google Play";
		_orderid = "";
		_purchasetoken = "";
		_apppurchasetime = 0;
		_planmode = 0;
		_purchasedate = 0;
		_expirydate = 0;
		_todaydate = 0;
		_purchaseyear = 0;
		_thisyear = 0;
		_subscriptionyears = 0;
		_noticekey = "";
		_continuepending = false;
		_currentitem = "0";
		_flags = new boolean[10];
		_labels = new String[10];
		appVersion = "1.0";
		trialMode = false;
		extendedMode = false;
		unlimited = false;
		freeFlags = new boolean[4];
		standardLimit = 10;
		_premiumpending = true;
		_featuresunlocked = false;
		_prounlocked = false;
		customTitle = "";
		currentTitle = "";
		// Plan data: item amounts, growth and names by field number, the settings and the data table
		valueArray = new float[446];
		axisValues = new int[470];
		inputGrowth = new float[470];
		itemValues = new float[57];
		_chartvalues = new float[446];
		inputAlphas = new String[470];
		rowLabels = new String[470];
		menuName = "";
		partnerName = "";
		fontSize = 0;
		customTitles = false;
		dataTable = new int[470][101];
		rowIndex = 0;
		lastRow = 0;
		planYear = 0;
		codeTable = new int[102];
		calculating = false;
		modeValue = 0;
		_callerscreen = "";
		_planrates = new float[446];
		_baserates = new float[446];
		_inputrates = new float[446];
		// Tables that appdata fills
		_pdffloatarray = new float[116];
		_menuflags = new boolean[289];
		_fieldcodes = new String[470];
		_fieldsigns = new int[291];
		_pdfshortfour = new String[25];
		_pdfshortthree = new float[25][4];
		_fieldindexmap = new short[10];
		_pairtable = new short[10][2];
		_itemvalues = new short[52][5];
		// Menu panel and input box settings
		_inputvalues = new String[23];
		_scalefactor = 1;
		_textsizescale = 1;
		_heightscale = 1;
		_menuleft = 0;
		_menutop = 0;
		_menuwidth = 0;
		_menuheight = 0;
		_bracketstep = 0;
		_lastgradienttop = 0;
		_lastgradientbottom = 0;
		_selectedindex2 = 0;
		_menutitle = 0;
		_helpers = 0;
		_dirtyflag = false;
		_menuitems = new int[1][2];
		_menustate = "";
		_savedmenustate = "";
		_menustatepending = false;
		_menupage = 0;
		_menuname = "";
		_cancelled = false;
		_cancelled2 = false;
		_flagfield12 = false;
		_flagfield03 = false;
		_inputmode = "";
		_inputfilter = "";
		_displaymode = "";
		_headertexts = new String[25];
		_upperprompts = new String[25];
		_prompts = new String[25];
		_labelindex = 0;
		_scale = 1;
		_scaley = 1;
		_textscale = 1;
		_panelleft = 0;
		_paneltop = 0;
		_panelwidth = 0;
		_inputmin = 0;
		_inputmax = 0;
		_numericvalue = 0;
		_valuechanged = false;
		_valueunchanged = false;
		_messagelines = new String[10];
		_labellist = new String[10];
		_sparetable = new int[10][2];
		_sparestart = 0;
		_spareend = 0;
		_growthtotal = 1;
		java.util.Arrays.fill(_inputvalues, "");
		java.util.Arrays.fill(inputAlphas, "");
		java.util.Arrays.fill(rowLabels, "");
		java.util.Arrays.fill(_fieldcodes, "");
		_labels[1] = "1 Day";
		_labels[4] = "1 Month";
		_labels[8] = "Subscription";
		_labels[9] = "1 Year";
		return "";
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		mostCurrent._activity.LoadLayout("planmode", mostCurrent.activityBA);
		// The menu panel and the input box cover pnlinput; their layouts are drawn for 320 x 200 dip.
		_menuleft = _pnlinput.getLeft();
		_menutop = _pnlinput.getTop();
		_menuwidth = _pnlinput.getWidth();
		_menuheight = _pnlinput.getHeight();
		_scalefactor = _menuwidth / (double) Common.DipToCurrent(320);
		_heightscale = _menuheight / (double) Common.DipToCurrent(200);
		_panelleft = _menuleft;
		_paneltop = _menutop;
		_panelwidth = _menuwidth;
		_scale = _scalefactor;
		_scaley = _heightscale;
		appdata._initappdata(mostCurrent.activityBA);
		for (int k = 0; k <= 24; k++) {
			_headertexts[k] = _pdfshortfour[k];
			_upperprompts[k] = k == 0 ? "Years to plan for (1 to 99)" : "Amount, or a projection such as 1000,+5%";
			_prompts[k] = "Done to accept, Back to cancel";
			for (int f = (int) _pdfshortthree[k][1]; f <= _pdfshortthree[k][2]; f++)
				rowLabels[f] = _pdfshortfour[k];
		}
		_toast = new ctoast();
		_toast._initialize(mostCurrent.activityBA, mostCurrent._activity, null, _pnlscreen.getHeight(), _pnlscreen.getWidth());
		_resultwindow();
		_showmenu();
		return "";
	}

	/** True while nothing is purchased; premium stays pending until then. */
	public static boolean _isfree() throws Exception {
		_premiumpending = Common.Not(starter._purchased);
		return _premiumpending;
	}

	/** Shows the app status in the results panel. */
	public static String _resultwindow() throws Exception {
		resultsupport.buildStatusReport(processBA);
		_lblresults.setText(BA.ObjectToCharSequence(resultsupport.builder.ToString()));
		_pnlchart.setVisible(false);
		return "";
	}

	/**
	 * The data items menu: page 0 and 1 list categories 1..12 and 13..24, page 2 the planning span.
	 * "More" turns the page.
	 */
	public static String _showmenu() throws Exception {
		java.util.Arrays.fill(_inputvalues, "");
		int _first = _menupage * 12 + 1;
		int _count = _menupage < 2 ? 12 : 1;
		for (int i = 1; i <= _count; i++)
			_inputvalues[5 + i] = _menupage < 2 ? _pdfshortfour[_first + i - 1] : _pdfshortfour[0];
		_inputvalues[0] = "Data Items " + (_menupage + 1) + "/3";
		_inputvalues[2] = BA.NumberToString(_count);
		_inputvalues[3] = "More";
		_menuname = "menu_Data";
		menupanel._show(mostCurrent.activityBA, _mp, mostCurrent._activity, "", "", "");
		return "";
	}

	public static String _cmenupanelbtn_click() throws Exception {
		return _menubutton(false);
	}

	public static String _cmenupanelbtn_longclick() throws Exception {
		return _menubutton(true);
	}

	/** A menu button: tags "14" and "15" answer Positive and Cancel, item buttons carry their slot. */
	public static String _menubutton(boolean _long) throws Exception {
		ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
		String _tag = BA.ObjectToString(_b.getTag());
		String _caller = _tag.equals("14") ? "Positive" : _tag.equals("15") ? "Cancel" : _tag;
		_mp.Result = _tag;
		if (_long)
			menupanel._button_longclick(mostCurrent.activityBA, _caller, _mp, mostCurrent._activity);
		else
			menupanel._button_click(mostCurrent.activityBA, _caller, _mp, mostCurrent._activity);
		if (_b.getText().equals("More")) {
			_menupage = (_menupage + 1) % 3;
		} else if (_mp.Response == 0 && Double.parseDouble(_mp.Result) <= Double.parseDouble(_inputvalues[2])) {
			int _slot = (int) Double.parseDouble(_mp.Result);
			_inputitem(_menupage < 2 ? _menupage * 12 + _slot : 0);
		}
		_showmenu();
		return "";
	}

	/** The Done key of the input box accepts the input. */
	public static String _cinputboxedittext_enterpressed() throws Exception {
		editbox._acceptinput(mostCurrent.activityBA, _cib, mostCurrent._activity);
		return "";
	}

	/** Back cancels an open input box. */
	public static boolean _activity_keypress(int _keycode) throws Exception {
		if (_keycode == KeyEvent.KEYCODE_BACK && _cib.Visible) {
			editbox._button_click(mostCurrent.activityBA, "Cancel", _cib, mostCurrent._activity);
			return true;
		}
		return false;
	}

	/**
	 * Asks for the value of a category's first field: the planning span in years (valueArray 17),
	 * any other category an amount (axisValues).
	 */
	public static String _inputitem(int _category) throws Exception {
		int _field = (int) _pdfshortthree[_category][1];
		_labelindex = _category;
		String _dflt;
		if (_category == 0) {
			_inputmode = "Under100Int";
			_inputfilter = "Integer";
			_inputmin = 1;
			_inputmax = 99;
			_dflt = BA.NumberToString(valueArray[17]);
		} else {
			_inputmode = "Expression";
			_inputfilter = "Formula";
			_dflt = BA.NumberToString(axisValues[_field]);
		}
		String _result = editbox._showinputbox(mostCurrent.activityBA, _cib, mostCurrent._activity, _dflt, "", "");
		_cib.Visible = false;
		if (_category == 0)
			valueArray[17] = (float) functions.parseNumber(mostCurrent.activityBA, _result);
		else
			axisValues[_field] = (int) functions.parseNumber(mostCurrent.activityBA, _result);
		_resultwindow();
		return "";
	}

	/** Shows the premium notice that the caller asked for in _noticekey or _displaymode. */
	public static String _premiumnotice() throws Exception {
		String _text;
		boolean _smooth = true;
		if (_noticekey.equals("renewal")) {
			_text = "Your premium activation has expired. Renew it to keep the premium features.";
			_noticekey = "";
			_smooth = false;
		} else {
			_text = "Standard version limit of " + BA.NumberToString(standardLimit) + " data items "
					+ (_displaymode.equals("premiumlimitnotice") ? "passed" : "reached") + ". Premium removes the limit.";
		}
		_toast._showtoast(_text, 4, 30, 50, "", 0, Common.Colors.RGB(255, 250, 205), 14, _smooth);
		return "";
	}

	/** Keeps the plan entered so far in the app's files folder, one "array,index,value" line per entry. */
	public static String _savelastplan() throws Exception {
		StringBuilder _sb = new StringBuilder();
		for (int i = 0; i < axisValues.length; i++)
			if (axisValues[i] != 0)
				_sb.append("axisValues,").append(i).append(",").append(axisValues[i]).append("\n");
		for (int i = 0; i < valueArray.length; i++)
			if (valueArray[i] != 0)
				_sb.append("valueArray,").append(i).append(",").append(BA.NumberToString(valueArray[i])).append("\n");
		java.nio.file.Files.write(new java.io.File(Common.File.getDirInternal(), "lastplan.pmd").toPath(), _sb.toString().getBytes("UTF-8"));
		return "";
	}
}
