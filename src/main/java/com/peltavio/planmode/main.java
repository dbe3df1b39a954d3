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
			reportneeds._process_globals();
			reportdata._process_globals();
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
	public static String titleFontName;

	// Plan data: item amounts, growth and names by field number, the settings and the data table
	public static float[] valueArray;
	public static int[] itemInputs;
	public static float[] inputGrowth;
	public static float[] itemValues;
	public static float[] _chartvalues;
	public static String[] customLabels;
	public static String[] rowLabels;
	public static String userName;
	public static String partnerName;
	public static int fontSize;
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
	public static String[] _categorynames;
	public static float[][] _categorytable;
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
	public static int _checkedslot;
	public static int _backgradienttop;
	public static int _backgradientbottom;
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
	public static double _toasttextscale;

	// Needs analysis (reportneeds) and its results view
	public static String planName;
	public static short startYear;
	public static short planYears;
	public static short lastYearColumn;
	public static short basicNeedsColumn;
	public static short retirementColumn;
	public static short ownerIncomeEndColumn;
	public static short spouseIncomeEndColumn;
	public static int ownerRetireColumn;
	public static int spouseRetireColumn;
	public static double ownerStartAge;
	public static double spouseStartAge;
	public static float discountRate;
	public static boolean ownerDisabled;
	public static boolean spouseDisabled;
	public static boolean spouseDies;
	public static boolean useSpouseAge;
	public static double[] shortfallRemedies;
	public static String[] summaryText;
	public static int statusColor;
	public static int primaryChartColor;
	public static int secondaryChartColor;
	public static float scaleFactor;
	public static float heightScale;
	public static boolean enabled;
	public static String[] rowFormulas;
	public static String[] inputAlphaNames;
	public static int[] itemTypes;
	public static int[] _scaletypes;
	public static PanelWrapper _pnlsummary;
	public static android.graphics.Canvas _chartcanvas;
	public static android.graphics.Bitmap _chartbitmap;

	// Reports (reportdata, reportneeds) and their PDF copies
	public static anywheresoftware.b4a.agraham.richstring.RichString richText;
	public static com.rootsoft.pdfwriter.PaperSize pageSize;
	public static float fontScale;
	public static float widthScale;
	public static float rowScale;
	public static String normalFontName;
	public static String boldFont;
	public static String clientName;
	public static String spouseName;
	public static boolean clientDisabled;
	public static boolean survivorIsSpouse;
	public static boolean survivorIsClient;
	public static boolean useAltYear;
	public static short altYearIndex;
	public static short eventYearIndex;
	public static short reportType;
	public static float baseColumnValue;
	public static boolean showMiniButtons;
	public static float extraWidth;
	public static int footerHeight;
	public static float minPanelHeight;
	public static boolean _inputreportbuilt;
	public static String[] _customsettingstitles;
	public static String[] _sectionrownames;
	public static double _basetextsize;
	public static int _selectedindex;
	public static com.rootsoft.pdfwriter.myPDFWriter _pdfwriter;
	public static anywheresoftware.b4a.objects.ScrollViewWrapper _reportview;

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
		titleFontName = "";
		// Plan data: item amounts, growth and names by field number, the settings and the data table
		valueArray = new float[446];
		itemInputs = new int[470];
		inputGrowth = new float[470];
		itemValues = new float[57];
		_chartvalues = new float[446];
		customLabels = new String[470];
		rowLabels = new String[470];
		userName = "";
		partnerName = "";
		fontSize = 0;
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
		_categorynames = new String[25];
		_categorytable = new float[25][4];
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
		_checkedslot = 0;
		_backgradienttop = 0;
		_backgradientbottom = 0;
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
		_headertexts = new String[29];
		_upperprompts = new String[29];
		_prompts = new String[29];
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
		_toasttextscale = 1;
		// Needs analysis (reportneeds) and its results view
		planName = "Retirement";
		startYear = 0;
		planYears = 0;
		lastYearColumn = 0;
		basicNeedsColumn = 0;
		retirementColumn = 0;
		ownerIncomeEndColumn = 0;
		spouseIncomeEndColumn = 0;
		ownerRetireColumn = 0;
		spouseRetireColumn = 0;
		ownerStartAge = 0;
		spouseStartAge = 0;
		discountRate = 0;
		ownerDisabled = true;
		spouseDisabled = false;
		spouseDies = false;
		useSpouseAge = false;
		shortfallRemedies = new double[7];
		summaryText = new String[21];
		statusColor = 0;
		primaryChartColor = 0;
		secondaryChartColor = 0;
		scaleFactor = 1;
		heightScale = 1;
		enabled = false;
		rowFormulas = new String[470];
		inputAlphaNames = new String[470];
		itemTypes = new int[470];
		_scaletypes = new int[470];
		_pnlsummary = null;
		_chartcanvas = null;
		_chartbitmap = null;
		// Reports (reportdata, reportneeds) and their PDF copies
		richText = new anywheresoftware.b4a.agraham.richstring.RichString();
		pageSize = new com.rootsoft.pdfwriter.PaperSize();
		fontScale = 1.3f;
		widthScale = 1;
		rowScale = 1;
		normalFontName = "";
		boldFont = "Bold";
		clientName = "";
		spouseName = "";
		clientDisabled = false;
		survivorIsSpouse = false;
		survivorIsClient = false;
		useAltYear = false;
		altYearIndex = 0;
		eventYearIndex = 0;
		reportType = 0;
		baseColumnValue = 1;
		showMiniButtons = false;
		extraWidth = 0;
		footerHeight = 0;
		minPanelHeight = 0;
		_inputreportbuilt = false;
		_customsettingstitles = new String[470];
		_sectionrownames = new String[470];
		_basetextsize = 0;
		_selectedindex = 0;
		_pdfwriter = null;
		_reportview = null;
		java.util.Arrays.fill(_customsettingstitles, "");
		java.util.Arrays.fill(_sectionrownames, "");
		java.util.Arrays.fill(_inputvalues, "");
		java.util.Arrays.fill(customLabels, "");
		java.util.Arrays.fill(rowLabels, "");
		java.util.Arrays.fill(_fieldcodes, "");
		java.util.Arrays.fill(rowFormulas, "");
		java.util.Arrays.fill(inputAlphaNames, "");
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
		scaleFactor = _pnlresults.getWidth() / (float) Common.DipToCurrent(320);
		widthScale = scaleFactor;
		heightScale = _pnlresults.getHeight() / (float) Common.DipToCurrent(280);
		_panelleft = _menuleft;
		_paneltop = _menutop;
		_panelwidth = _menuwidth;
		_scale = _scalefactor;
		_scaley = _heightscale;
		appdata._initappdata(mostCurrent.activityBA);
		for (int k = 0; k <= 28; k++) {
			_headertexts[k] = k <= 24 ? _categorynames[k] : _planitems[k - 24];
			_upperprompts[k] = k == 0 ? "Years to plan for (1 to 99)" : k == 25 || k == 26 ? "Year of birth"
					: k > 26 ? "Age at retirement (1 to 99)" : "Amount, or a projection such as 1000,%5";
			_prompts[k] = "Done to accept, Back to cancel";
			if (k > 24)
				continue;
			for (int f = (int) _categorytable[k][1]; f <= _categorytable[k][2]; f++)
				rowLabels[f] = _categorynames[k];
		}
		rowLabels[426] = "Cash & Savings";
		rowLabels[427] = "Stocks & Bonds";
		rowLabels[431] = "Liquid";
		rowLabels[441] = "Non Liquid";
		rowLabels[446] = "Total Assets";
		rowLabels[463] = "Living Expenses";
		rowLabels[469] = "Savings from Income";
		_projectplan();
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
		_showtext(resultsupport.builder.ToString());
		return "";
	}

	/** Shows a text (the status or calculation details) in the results panel, without the charts. */
	public static String _showtext(String _text) throws Exception {
		if (_reportview != null)
			_reportview.RemoveView();
		if (_pnlsummary != null)
			_pnlsummary.RemoveView();
		_pnlchart.setVisible(false);
		_lblresults.setText(BA.ObjectToCharSequence(_text));
		_lblresults.setVisible(true);
		return "";
	}

	/** A tap on the status text or on calculation details shows the main results. */
	public static String _lblresults_click() throws Exception {
		_mainresults();
		return "";
	}

	/**
	 * Projects the plan over its years: each item row grows from its amount by its growth, with the
	 * program's row formulas (earnings stop at retirement), and the result rows sum them year by
	 * year. Row 469 carries the income left after expenses from year to year, and row 431, the
	 * liquid capital, adds it to cash, savings, stocks, bonds and retirement accounts.
	 */
	public static String _projectplan() throws Exception {
		BA _ba = mostCurrent.activityBA;
		Common.DateTime.setDateFormat("yyyy");
		startYear = (short) Double.parseDouble(Common.DateTime.Date(Common.DateTime.getNow()));
		planYears = (short) (valueArray[17] > 0 ? valueArray[17] : 50);
		lastRow = planYears;
		lastYearColumn = planYears;
		ownerIncomeEndColumn = planYears;
		spouseIncomeEndColumn = planYears;
		// Items 1 to 4 are the birth years and retirement ages; 40 and 65 stand in for them.
		ownerStartAge = itemInputs[1] > 0 ? startYear - itemInputs[1] : 40;
		spouseStartAge = itemInputs[2] > 0 ? startYear - itemInputs[2] : 0;
		retirementColumn = (short) Math.max(1, Math.min(planYears, (itemInputs[3] > 0 ? itemInputs[3] : 65) - ownerStartAge + 1));
		ownerRetireColumn = retirementColumn;
		spouseRetireColumn = retirementColumn;
		short _retireyear = (short) (startYear + retirementColumn - 2);
		for (int[] _row : dataTable)
			java.util.Arrays.fill(_row, 0);
		functions.compoundEmptyRows(_ba, (short) 11, (short) 181, (short) 0, lastRow);
		functions.compoundEmptyRows(_ba, (short) 182, (short) 185, _retireyear, lastRow);
		functions.compoundEmptyRows(_ba, (short) 186, (short) 186, (short) 0, lastRow);
		functions.compoundEmptyRows(_ba, (short) 187, (short) 190, _retireyear, lastRow);
		functions.compoundEmptyRows(_ba, (short) 191, (short) 400, (short) 0, lastRow);
		for (rowIndex = 1; rowIndex <= lastRow; rowIndex++) {
			functions.sumRowRangeInto(_ba, (short) 426, (short) 11, (short) 22);
			functions.sumRowRangeInto(_ba, (short) 427, (short) 61, (short) 90);
			functions.sumRowRangeInto(_ba, (short) 441, (short) 91, (short) 135);
			functions.sumRowRangeInto(_ba, (short) 463, (short) 301, (short) 334);
			dataTable[469][rowIndex] = dataTable[469][rowIndex - 1] + (int) functions.sumColumnSpan(_ba, (short) 181, (short) 218, rowIndex) - dataTable[463][rowIndex];
			dataTable[431][rowIndex] = dataTable[426][rowIndex] + dataTable[469][rowIndex] + dataTable[427][rowIndex]
					+ (int) functions.sumColumnSpan(_ba, (short) 25, (short) 59, rowIndex);
			dataTable[446][rowIndex] = dataTable[431][rowIndex] + dataTable[441][rowIndex];
		}
		return "";
	}

	/**
	 * The main results: the needs analysis of the plan's category (Retirement, Survivor or
	 * Disability) in the results panel, in the status colour, with the charts it asks for.
	 */
	public static String _mainresults() throws Exception {
		_analysis();
		if (_reportview != null)
			_reportview.RemoveView();
		_lblresults.setVisible(false);
		if (_pnlsummary != null)
			_pnlsummary.RemoveView();
		_pnlsummary = new PanelWrapper();
		_pnlsummary.Initialize(mostCurrent.activityBA, "");
		_pnlresults.AddView((android.view.View) _pnlsummary.getObject(), 0, 0, _pnlresults.getWidth(), _pnlresults.getHeight() / 2);
		int _top = 0;
		for (int k = 1; k <= 16; k++) {
			String _line = summaryText[k].trim();
			if (k == 3 || k == 5 || k == 10 || k == 12 || k == 14)
				_line = (_line + "  " + summaryText[++k]).trim();
			if (_line.equals(""))
				continue;
			LabelWrapper _l = new LabelWrapper();
			_l.Initialize(mostCurrent.activityBA, "lblsummary");
			_l.setText(BA.ObjectToCharSequence(_line));
			_l.setTextSize(k == 1 ? 11 : 8);
			_l.setTextColor(statusColor);
			_l.setTag(k == 4 ? 3 : k == 6 ? 5 : k);
			_pnlsummary.AddView((android.view.View) _l.getObject(), Common.DipToCurrent(4), _top, _pnlresults.getWidth(), Common.DipToCurrent(k == 1 ? 16 : 12));
			_top = _top + Common.DipToCurrent(k == 1 ? 16 : 12);
		}
		return "";
	}

	/** The needs analysis of the plan's category on the projected plan; it draws its charts. */
	public static String _analysis() throws Exception {
		_findremedies();
		java.util.Arrays.fill(summaryText, "");
		reportneeds.category = "";
		reportneeds._getreporttext(mostCurrent.activityBA);
		return "";
	}

	/**
	 * Projects the plan with one item changed by an amount, then restores the item, and tells
	 * whether the liquid capital (row 431) still falls below the threshold of the analysis in the
	 * years that it tests: from retirement for Retirement, else from the first year.
	 */
	public static boolean _fallsshort(int _field, int _change) throws Exception {
		int _saved = itemInputs[_field];
		itemInputs[_field] = _saved + _change;
		_projectplan();
		itemInputs[_field] = _saved;
		basicNeedsColumn = planName.equals("Retirement") ? retirementColumn : 1;
		return functions.findFirstBelow(mostCurrent.activityBA, basicNeedsColumn, lastYearColumn, (short) (-valueArray[52] * 2.0F)) > 0;
	}

	/** The smallest amount (up to _max) that, added to an item with the sign given, ends the shortfall; 0 if none does. */
	public static int _smallestchange(int _field, int _sign, int _max) throws Exception {
		if (_fallsshort(_field, _sign * _max))
			return 0;
		int _low = 0;
		while (_max - _low > 1) {
			int _mid = (_low + _max) / 2;
			if (_fallsshort(_field, _sign * _mid))
				_low = _mid;
			else
				_max = _mid;
		}
		return _max;
	}

	/**
	 * The shortfall remedies that the analysis shows, each the smallest change to the plan that ends
	 * its shortfall: [4] earnings added a year until retirement (item 183, with the earnings that
	 * stop at retirement), [6] living expenses cut a year (item 303), and [0] for Retirement the
	 * years to delay retiring (25 when 24 are not enough), else the capital to add, which counts in
	 * full in every year, so the deepest shortfall, rounded up to 1000. All are 0 without a
	 * shortfall. The plan is projected as entered afterwards.
	 */
	public static String _findremedies() throws Exception {
		java.util.Arrays.fill(shortfallRemedies, 0);
		if (!_fallsshort(0, 0))
			return "";
		int _gap = 0;
		for (int c = basicNeedsColumn; c <= lastYearColumn; c++)
			_gap = Math.max(_gap, (int) (-valueArray[52] * 2.0F) - dataTable[431][c]);
		shortfallRemedies[4] = _smallestchange(183, 1, _gap);
		shortfallRemedies[6] = _smallestchange(303, -1, _gap);
		if (planName.equals("Retirement")) {
			int _age = itemInputs[3] > 0 ? 0 : 65;
			int _years = 1;
			while (_years < 25 && _fallsshort(3, _age + _years))
				_years++;
			shortfallRemedies[0] = _years;
		} else
			shortfallRemedies[0] = Common.Ceil(_gap / 1000.0) * 1000.0;
		_fallsshort(0, 0);
		return "";
	}

	/**
	 * The "Input Data Items" report (reportType 21) or the needs report of the plan's category, as
	 * labels on a scroll view over the results panel; for premium users also a PDF copy, named
	 * after the report, in the app's files folder.
	 */
	public static String _showreport(String _name) throws Exception {
		BA _ba = mostCurrent.activityBA;
		_pdfwriter = new com.rootsoft.pdfwriter.myPDFWriter();
		_pdfwriter.Initialize();
		if (!_name.equals("Input Data Items"))
			_analysis();
		_showtext("");
		_reportview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		if (_name.equals("Input Data Items")) {
			reportType = 21;
			reportdata.buildPlanSummary(_ba, _reportview, mostCurrent._activity, "", "", "", _pdfwriter);
		} else {
			_reportview.Initialize(_ba, 0);
			mostCurrent._activity.AddView((android.view.View) _reportview.getObject(), _pnlresults.getLeft(), _pnlresults.getTop(), _pnlresults.getWidth(), _pnlresults.getHeight());
			reportneeds.yPos = 0;
			reportneeds.lineHeight = 22;
			reportneeds.valueWidth = 70;
			reportneeds.detailColumn = basicNeedsColumn;
			reportneeds.subtotalLabel = "Subtotal     ";
			reportneeds.pdfRowY = 40;
			reportneeds.pdfFontSize = 12;
			reportneeds.writeReportHeader(_ba, _pdfwriter);
			reportneeds.printNeeds(_ba, _reportview, mostCurrent._activity, "", "", "", _pdfwriter);
			_reportview.getPanel().setHeight((int) Double.parseDouble(reportneeds.dipToPixels(_ba, (short) (reportneeds.yPos + 40))));
		}
		_reportview.setColor(Common.Colors.RGB(30, 58, 95));
		if (Common.CallSubNew(processBA, main.getObject(), "IsFree").equals(false))
			_pdfwriter.writeToFile(new java.io.File(Common.File.getDirInternal(), _name + ".pdf").getPath());
		_pdfwriter = null;
		return "";
	}

	/**
	 * A tap on "Capital you will need" or "Capital you will have" shows how the data table's
	 * result row for that year is made up: the living expenses, or the liquid capital.
	 */
	public static String _lblsummary_click() throws Exception {
		LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView) Common.Sender(mostCurrent.activityBA));
		int _k = (Integer) _l.getTag();
		if (_k != 3 && _k != 5)
			return "";
		java.util.Arrays.fill(codeTable, 0);
		int[] _codes = _k == 3 ? new int[] {8000, 463, 9000, 301, 334} : new int[] {8000, 431, 9000, 426, 427, 469, 9000, 25, 59};
		System.arraycopy(_codes, 0, codeTable, 1, _codes.length);
		resultsupport.buildCalculationDetails(processBA, (short) (_k == 3 ? 463 : 431), summaryText[_k].trim(), basicNeedsColumn, (short) 1);
		_showtext(resultsupport.builder.ToString());
		return "";
	}

	/** The capital needed and available, a bar each, in the left part of the chart panel. */
	public static String _drawcapitalneedsbarchart() throws Exception {
		int _w = _pnlresults.getWidth();
		int _h = _pnlresults.getHeight() / 2;
		_pnlchart.setTop(_pnlresults.getTop() + _pnlresults.getHeight() - _h);
		_pnlchart.setHeight(_h);
		_pnlchart.setWidth(_w);
		_chartbitmap = android.graphics.Bitmap.createBitmap(_w, _h, android.graphics.Bitmap.Config.ARGB_8888);
		_chartcanvas = new android.graphics.Canvas(_chartbitmap);
		double _need = planName.equals("Disability") ? reportneeds.amounts[53] + reportneeds.amounts[54] : reportneeds.expenseAmount;
		double _have = planName.equals("Disability") ? reportneeds.amounts[58] : reportneeds.capitalAvailableInRetirementYear;
		double _max = Math.max(1, Math.max(_need, _have));
		int _base = _h * 4 / 5;
		android.graphics.Paint _p = new android.graphics.Paint();
		double[] _values = {_need, _have};
		int[] _colors = {primaryChartColor, secondaryChartColor};
		for (int i = 0; i < 2; i++) {
			_p.setColor(_colors[i]);
			int _left = _w / 20 + i * _w / 6;
			_chartcanvas.drawRect(_left, (float) (_base - Math.max(0, _values[i]) / _max * (_base - 4)), _left + _w / 8, _base, _p);
		}
		_pnlchart.SetBackgroundImageNew(_chartbitmap);
		_pnlchart.setVisible(true);
		return "";
	}

	/** The liquid capital year by year (row 431), a line in the right part of the chart panel. */
	public static String _drawcapitalneedslinechart() throws Exception {
		int _w = _chartbitmap.getWidth();
		int _base = _chartbitmap.getHeight() * 4 / 5;
		double _max = 1;
		for (int c = 1; c <= lastYearColumn; c++)
			_max = Math.max(_max, Math.abs(dataTable[431][c]));
		android.graphics.Paint _p = new android.graphics.Paint();
		_p.setStrokeWidth(2);
		int _left = _w * 2 / 5;
		int _mid = _base / 2;
		_p.setColor(Common.Colors.DarkGray);
		_chartcanvas.drawLine(_left, _mid, _w - 4, _mid, _p);
		_p.setColor(primaryChartColor);
		for (int c = 2; c <= lastYearColumn; c++)
			_chartcanvas.drawLine(_left + (float) (c - 2) * (_w - 4 - _left) / Math.max(1, lastYearColumn - 1), (float) (_mid - dataTable[431][c - 1] / _max * (_mid - 2)),
					_left + (float) (c - 1) * (_w - 4 - _left) / Math.max(1, lastYearColumn - 1), (float) (_mid - dataTable[431][c] / _max * (_mid - 2)), _p);
		_pnlchart.SetBackgroundImageNew(_chartbitmap);
		return "";
	}

	/** The impact panel: the analysis' verdict in its status colour across the bottom of the charts. */
	public static String _drawimpactneeds() throws Exception {
		int _w = _chartbitmap.getWidth();
		int _h = _chartbitmap.getHeight();
		android.graphics.Paint _p = new android.graphics.Paint();
		_p.setColor(statusColor);
		_chartcanvas.drawRect(0, _h * 4 / 5 + 2, _w, _h, _p);
		_p.setColor(Common.Colors.White);
		_p.setTextSize(_h / 8f);
		_chartcanvas.drawText(summaryText[7] + summaryText[20], Common.DipToCurrent(4), _h - _h / 16f, _p);
		_pnlchart.SetBackgroundImageNew(_chartbitmap);
		return "";
	}

	/** The impact panel, the analysis' verdict, goes at the foot of the first page of a needs report's PDF. */
	public static String _putimpactpanelinpdf() throws Exception {
		if (_pdfwriter != null)
			reportneeds.addPdfText(mostCurrent.activityBA, _pdfwriter, 30, 40, 12, summaryText[7] + summaryText[20]);
		return "";
	}

	/** Page 4 of the menu: the plan's span and the persons' data (items 1 to 4), then the results. */
	public static final String[] _planitems = {"Planning Span", "Your Birth Year", "Spouse Birth Year", "Your Retirement Age",
			"Spouse Retirement Age", "Retirement", "Survivor", "Disability", "Input Data Items", "Needs Report"};

	/**
	 * The data items menu: pages 0 to 2 list categories 1..10, 11..20 and 21..24, page 3 the plan's
	 * items; a page holds at most 10, the item slots before the bottom row. "More" turns the page.
	 */
	public static String _showmenu() throws Exception {
		java.util.Arrays.fill(_inputvalues, "");
		int _first = _menupage * 10 + 1;
		int _count = _menupage < 3 ? Math.min(10, 25 - _first) : _planitems.length;
		for (int i = 1; i <= _count; i++)
			_inputvalues[5 + i] = _menupage < 3 ? _categorynames[_first + i - 1] : _planitems[i - 1];
		_inputvalues[0] = "Data Items " + (_menupage + 1) + "/4";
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
			_menupage = (_menupage + 1) % 4;
		} else if (_mp.Response == 0 && Double.parseDouble(_mp.Result) <= Double.parseDouble(_inputvalues[2])) {
			int _slot = (int) Double.parseDouble(_mp.Result);
			if (_menupage < 3) {
				_inputitem(_menupage * 10 + _slot);
			} else if (_slot <= 5) {
				_inputitem(_slot == 1 ? 0 : 23 + _slot);
			} else if (_slot <= 8) {
				planName = _b.getText();
				_mainresults();
			} else {
				_showreport(_b.getText());
			}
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
	 * Asks for the value of a category's first value field, the one after its first: the planning
	 * span in years (valueArray 17), any other category an amount (itemInputs) or a projection
	 * expression, which becomes the row's formula. Categories 25 to 28 stand for items 1 to 4, the
	 * birth years and retirement ages.
	 */
	public static String _inputitem(int _category) throws Exception {
		_labelindex = _category;
		int _field = _category > 24 ? _category - 24 : (int) _categorytable[_category][1];
		if (_category <= 24 && _categorytable[_category][2] > _field)
			_field = _field + 1;
		boolean _birthyear = _category == 25 || _category == 26;
		String _dflt;
		if (_category == 0 || _category > 24) {
			_inputmode = _birthyear ? "Range" : "Under100Int";
			_inputfilter = "Integer";
			_inputmin = _birthyear ? startYear - 99 : 1;
			_inputmax = _birthyear ? startYear : 99;
			_dflt = BA.NumberToString(_category == 0 ? valueArray[17] : itemInputs[_field]);
		} else {
			_inputmode = "Expression";
			_inputfilter = "Formula";
			_dflt = rowFormulas[_field].equals("") ? BA.NumberToString(itemInputs[_field]) : rowFormulas[_field];
		}
		String _result = editbox._showinputbox(mostCurrent.activityBA, _cib, mostCurrent._activity, _dflt, "", "");
		_cib.Visible = false;
		if (_category == 0)
			valueArray[17] = (float) functions.parseNumber(mostCurrent.activityBA, _result);
		else if (_category > 24)
			itemInputs[_field] = (int) functions.parseNumber(mostCurrent.activityBA, _result);
		else {
			rowFormulas[_field] = _result.contains(",") ? _result : "";
			inputAlphaNames[_field] = rowFormulas[_field];
			itemInputs[_field] = (int) functions.parseNumber(mostCurrent.activityBA, _result.split(",")[0]);
		}
		_projectplan();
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

	/** Keeps the plan entered so far in the app's files folder: each entered amount, by its item. */
	public static String _savelastplan() throws Exception {
		anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
		_m.Initialize();
		for (int i = 0; i < itemInputs.length; i++)
			if (itemInputs[i] != 0)
				_m.Put("axisValues" + i, rowFormulas[i].equals("") ? BA.NumberToString(itemInputs[i]) : rowFormulas[i]);
		for (int i = 0; i < valueArray.length; i++)
			if (valueArray[i] != 0)
				_m.Put("valueArray" + i, BA.NumberToString(valueArray[i]));
		Common.File.WriteMap(Common.File.getDirInternal(), "lastplan.pmd", _m);
		return "";
	}

	/** Keeps a new purchase: its product, order, token, time and the premium state it gives. */
	public static String _savepurchase(String _sku) throws Exception {
		anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
		_m.Initialize();
		_m.Put("sku", _sku);
		_m.Put("orderid", _orderid);
		_m.Put("purchasetoken", _purchasetoken);
		_m.Put("apppurchasetime", _apppurchasetime);
		_m.Put("planmode", _planmode);
		_m.Put("purchasedate", _purchasedate);
		Common.File.WriteMap(Common.File.getDirInternal(), "purchase.txt", _m);
		return "";
	}

	/** Keeps the premium state the app starts from again once a purchase is gone. */
	public static String _savedefaults() throws Exception {
		anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
		_m.Initialize();
		_m.Put("purchased", starter._purchased);
		_m.Put("planmode", _planmode);
		_m.Put("purchasedate", _purchasedate);
		_m.Put("expirydate", _expirydate);
		Common.File.WriteMap(Common.File.getDirInternal(), "defaults.txt", _m);
		return "";
	}

	/** Going on without premium: back to the app status. */
	public static String _btnskip_click() throws Exception {
		_resultwindow();
		return "";
	}
}
