/*
 * Android background service for the app that owns the billing client and the mobile ads setup for
 * the whole process. On creation it builds the shared process BA, runs main's process-global
 * initialisation by reflection, and raises service_create, which starts billing, restores
 * purchases and initialises ads. Purchase handling is split into resumable subs, state machines
 * that return at each WaitFor and resume when the matching billing event arrives. They share the
 * static product ids, the verification key and _purchased, write plan dates, flags, labels and
 * order details straight into main's fields, and call main's subs by name. Each purchase routine
 * first compares main's store name with one fixed store name and returns at once on a match.
 */
package com.peltavio.planmode;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import com.android.billingclient.api.Purchase;

import java.lang.reflect.Method;

public class starter extends Service{

	/**
	 * Forwards any broadcast to the service. The original intent rides along under the
	 * b4a_internal_intent extra, which is skipped when the intent is null, and the runtime helper
	 * starts the service from the receiver context.
	 */
	public static class starter_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");

			Intent in = new Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}

    /**
     * Set in onCreate to the live service instance; the billing code reaches main's fields through
     * it.
     */
    static starter mostCurrent;
	/**
	 * Process-wide BA shared by all static subs and resumable subs here. It is created once per
	 * process, so a later onCreate reuses it and only rebinds the service.
	 */
	public static BA processBA;
    
    
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;

        // Only the first service creation in a process does the global setup below; a recreated
        // service skips it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.peltavio.planmode", "com.peltavio.planmode.starter");
            
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Runs main's initializeProcessGlobals by reflection before any sub here reads the
				// product ids or main's globals. A failure is rethrown unchecked and aborts
				// service creation.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs with this class's methods; handleStart looks subs up there by
            // lowercase name, so service_start finds _service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		}
        // A new helper for each service instance; handleStart passes it when converting the start
        // intent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.peltavio.planmode.starter", processBA, _service, Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // If runWaitForLayouts returns false, the service stops itself and treats this creation as
        // spontaneous, as the log line says.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Legacy start path. It passes 0 for flags and startId, which onStartCommand uses only for
		// the hook call.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The Runnable given to the helper calls handleStart. When the helper returns false, the
        // start is queued with addWaitForLayout instead; that runnable raises service_create
        // before handleStart, so creation logic runs first, and then removes the wait.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the process is killed, Android does not recreate the service until
		// something starts it again.
		return Service.START_NOT_STICKY;
	}
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        // Without a service_start sub in the table filled by loadHtSubs, nothing is raised.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The intent is wrapped only when the sub declares a parameter. _service_start below
            // declares one, so it receives the IntentWrapper.
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    @Override
    public void onTimeout(int a) {
        BA.LogInfo("** Service (starter) Timeout **");
        // The timeout id reaches the sub inside a Map under the key StartId.
        Map param = new Map(); param.Initialize();
        param.Put("StartId", a);
        processBA.raiseEvent(null, "service_timeout", param);
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Nothing is torn down here; the billing client, the ads wrapper and processBA stay alive
        // for the process.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so clients cannot bind; the service only runs when started.
		return null;
	}
private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}


public Common __c = null;
public static RuntimePermissions _runtimepermissions = null;
public dateutils _dateutils = null;
/**
 * Billing client shared by all purchase subs. service_create gives it the event prefix billing, so
 * its events arrive as the billing_* names that the WaitFor calls below name.
 */
public static BillingClientWrapper _billingclient = null;
/**
 * Set true by the good-status branches and false on expiry, cancellation or a successful consume.
 */
public static boolean _purchased = false;
/**
 * Key passed to VerifyPurchase on every purchase check.
 */
public static String _billing_key = "";
public com.peltavio.planmode.main _main = null;
public com.peltavio.planmode.functions _functions = null;
public com.peltavio.planmode.charts _charts = null;
public com.peltavio.planmode.resultsupport _resultsupport = null;
public com.peltavio.planmode.editbox _editbox = null;
public com.peltavio.planmode.appdata _appdata = null;
public com.peltavio.planmode.menupanel _menupanel = null;
public com.peltavio.planmode.reportmain _reportmain = null;
public com.peltavio.planmode.reportdata _reportdata = null;
public com.peltavio.planmode.reportneeds _reportneeds = null;
public com.peltavio.planmode.xuiviewsutils _xuiviewsutils = null;
/**
 * The four product ids for day, month and year one-off purchases and the subscription; every
 * purchase sub classifies a purchase by comparing getSku() with them.
 */
public static String _prod_day = "";
public static String _prod_month = "";
public static String _prod_year = "";
public static String _prod_subscription = "";
public static AdViewWrapper.MobileAdsWrapper _ads = null;
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
return true;
}
/**
 * Handles the purchases-updated event. After a successful result it scans the list. For a known
 * product it copies the order id, token and time into main, and when the state is 1 and the
 * signature verifies it runs _statuspurchased, zeroes the premium counters and queues SavePurchase
 * with the sku. A failed result shows No Purchase Made and resets the plan end date. Both paths
 * end with ResultWindow and an appdata reload.
 */
public static String  _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper _result,List _purchases) throws Exception{
BillingClientWrapper.PurchaseWrapper _p = null;
Common.LogImpl("","In Purchase (New Purchase)",0);
// A match on this store name returns before anything else runs, so there is no toast, no
// ResultWindow and no appdata reload.
if (mostCurrent._main._storename.equals("Amazon")) { 
if (true) return "";};
if (_result.getIsSuccess()) { 
_p = new BillingClientWrapper.PurchaseWrapper();
{
final int step5 = 1;
// The limit is size-1, so an empty list gives -1 and the body never runs. The step is fixed at 1,
// so only the first half of the condition ever applies.
final int limit5 = (int) (_purchases.getSize()-1);
for (int i = (int) (0) ; (step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5); i = ((int)(0 + i + step5)) ) {
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase)(_purchases.Get(i)));
if (_p.getSku().equals(_prod_day) || _p.getSku().equals(_prod_month) || _p.getSku().equals(_prod_year) || _p.getSku().equals(_prod_subscription)) { 
Common.LogImpl("","billing_PurchasesUpdated...",0);
Common.LogImpl("",(""+(_p.getSku())+""),0);
Common.LogImpl("","p.PurchaseTime="+BA.NumberToString(_p.getPurchaseTime()),0);
Common.LogImpl("","p.PurchaseState="+BA.NumberToString(_p.getPurchaseState()),0);
Common.LogImpl("","p.IsAcknowledged="+BA.ObjectToString(_p.getIsAcknowledged()),0);
Common.LogImpl("","p.OrderId="+_p.getOrderId(),0);
Common.LogImpl("","p.PurchaseToken=***",0);
mostCurrent._main._orderid = _p.getOrderId();
mostCurrent._main._purchasetoken = _p.getPurchaseToken();
mostCurrent._main._apppurchasetime = _p.getPurchaseTime();
// State 1 is Purchase.PurchaseState.PURCHASED. A pending purchase, or one failing the signature
// check against _billing_key, gets only the toast.
if (_p.getPurchaseState()==1 && _billingclient.VerifyPurchase(_p,_billing_key)) { 
// _statuspurchased returns as soon as it reaches its first wait for acknowledgement, so the lines
// below can run before acknowledgement completes.
_statuspurchased(_p);
Common.ToastMessageShow(BA.ObjectToCharSequence("Thank You"),Common.True);
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"IsFree");
// Index 1 of valueArray and chartvalues is set to 0 on purchase here and back to 1 on expiry in
// RestorePurchases.
mostCurrent._main.valueArray[(int) (1)] = (float) (0);
mostCurrent._main._chartvalues[1] = (float) (0);
// Delayed call: SavePurchase runs later from the message queue, after this handler has returned.
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._main.getObject()),"SavePurchase",(Object)(_p.getSku()));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("No Purchase Made"),Common.True);
 };
 }else {
Common.LogImpl("","Unexpected product...",0);
 };
 }
};
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("No Purchase Made"),Common.True);
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"IsFree");
mostCurrent._main._planmode = (long) (0);
 };
// Shared tail of the success and failure paths.
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"ResultWindow");
mostCurrent._appdata._initappdata(processBA);
return "";
}
/**
 * Starts the consume state machine, which returns here at its first wait. parent is null, but the
 * members it is used to read are static, so Java resolves them without an instance.
 */
public static void  _consumesubscriptions(List _purchases) throws Exception{
ResumableSub_ConsumeSubsciption rsub = new ResumableSub_ConsumeSubsciption(null,_purchases);
rsub.resume(processBA, null);
}
// Resumable sub: each case is one step; a return waits for the event named in WaitFor.
public static class ResumableSub_ConsumeSubsciption extends BA.ResumableSub {
/**
 * Consumes each purchase in the list whose sku is one of the four product ids, one at a time, and
 * waits for each consume result before moving on. After a successful consume it clears _purchased,
 * zeroes main's purchase date and plan end date, and saves defaults.
 */
public ResumableSub_ConsumeSubsciption(com.peltavio.planmode.starter parent,List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
com.peltavio.planmode.starter parent;
List _purchases;
BillingClientWrapper.PurchaseWrapper _p = null;
BillingClientWrapper.BillingResultWrapper _result = null;
/**
 * The loop cursor lives in fields so iteration survives the returns at each wait.
 */
int groupLen2,index2;
BA.IterableList group2;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// On the excluded store, case 3 returns for good; no wait is registered, so the state it sets is
// never resumed.
if (parent.mostCurrent._main._storename.equals("Amazon")) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
_p = new BillingClientWrapper.PurchaseWrapper();
if (true) break;

case 7:
// Case 7 sets up the loop, 19 compares the index with the length, 9 wraps the item and 20
// increments. With two purchases and a known first one the order is 7, 19, 9, 10, 12, then the
// wait, then 21, 13, 15, 16, 17, 20, 19, 9.
this.state = 18;
group2 = _purchases;
index2 = 0;
groupLen2 = group2.getSize();
this.state = 19;
if (true) break;

case 9:
this.state = 10;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase)(group2.Get(index2)));
if (true) break;

case 10:
this.state = 17;
// An unknown sku jumps to 17, skipping both the consume and the result check.
if (_p.getSku().equals(parent._prod_day) || _p.getSku().equals(parent._prod_month) || _p.getSku().equals(parent._prod_year) || _p.getSku().equals(parent._prod_subscription)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Consume is fired and the sub returns. It resumes at 21 when billing_consumecompleted arrives,
// with the BillingResult in result[0].
Common.WaitFor("billing_consumecompleted", processBA, this, (Object)(parent._billingclient.Consume(processBA,_p.getPurchaseToken(),"")));
this.state = 21;
return;
case 21:
this.state = 13;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 13:
this.state = 16;
if (_result.getIsSuccess()) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
Common.LogImpl("","consumed",0);
// Runs once for each successful consume, so with several known purchases the reset and
// SaveDefaults repeat.
parent._purchased = Common.False;
Common.CallSubNew(processBA,(Object)(parent.mostCurrent._main.getObject()),"IsFree");
parent.mostCurrent._main._purchasedate = (long) (0);
parent.mostCurrent._main._planmode = (long) (0);
Common.LogImpl("","DateExpires="+BA.NumberToString(parent.mostCurrent._main._planmode),0);
Common.CallSubNew(processBA,(Object)(parent.mostCurrent._main.getObject()),"SaveDefaults");
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 20;
 if (true) break;

case 18:
this.state = -1;
if (true) break;

case 19:
this.state = 18;
if (index2 < groupLen2) {
this.state = 9;
}if (true) break;

case 20:
this.state = 19;
index2++;
if (true) break;
}
}
}
}
/**
 * Starts the restore state machine. It runs inline until it asks billing to connect and then
 * continues on billing events.
 */
public static void  _restorepurchases() throws Exception{
ResumableSub_RestorePurchases rsub = new ResumableSub_RestorePurchases(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
/**
 * Rebuilds premium state from the store. It connects, queries one-off purchases and then
 * subscriptions, and for each verified purchase builds an expiry as a yyyyMMdd number and compares
 * it with today. A day, month or year product grants that span from purchase time; the
 * subscription grants whole years counting the current calendar year. A failed connection ends the
 * sub, while a failed in-app query only logs and still queries subscriptions.
 */
public ResumableSub_RestorePurchases(com.peltavio.planmode.starter parent) {
this.parent = parent;
}
com.peltavio.planmode.starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
List _purchases = null;
BillingClientWrapper.PurchaseWrapper _p = null;
/**
 * Separate cursors for the in-app loop and the subscription loop.
 */
int groupLen9,index9;
BA.IterableList group9;
int groupLen76,index76;
BA.IterableList group76;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._main._storename.equals("Amazon")) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
// Resumes at 73 with the connection result; a failure goes straight to the end at 72.
Common.WaitFor("billing_connected", processBA, this, (Object)(parent._billingclient.ConnectIfNeeded(processBA)));
this.state = 73;
return;
case 73:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 7:
this.state = 72;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Resumes at 74 with the BillingResult in result[0] and the purchase list in result[1].
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(parent._billingclient.QueryPurchases(processBA,"inapp")));
this.state = 74;
return;
case 74:
this.state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
Common.LogImpl("","InApp Query completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 10:
this.state = 45;
if (_result.getIsSuccess()) { 
this.state = 12;
}else {
this.state = 44;
}if (true) break;

case 12:
this.state = 13;
Common.CallSubNew(processBA,(Object)(parent.mostCurrent._main.getObject()),"IsFree");
// The plan end date is reset to 0 before the loop, so only a verified day, month or year purchase
// below sets it.
parent.mostCurrent._main._planmode = (long) (0);
if (true) break;

case 13:
this.state = 42;
_p = new BillingClientWrapper.PurchaseWrapper();
group9 = _purchases;
index9 = 0;
groupLen9 = group9.getSize();
this.state = 75;
if (true) break;

case 15:
this.state = 16;
Common.LogImpl("",""+_p.getSku()+"",0);
if (true) break;

case 16:
this.state = 21;
// Only the one-off products go through _statuspurchased here; the subscription is handled in the
// second loop.
if (_p.getSku().equals(parent._prod_day) || _p.getSku().equals(parent._prod_month) || _p.getSku().equals(parent._prod_year)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
// _statuspurchased runs inline until its first wait, so it sees _planmode as it stands before this
// purchase's expiry is computed in cases 27 to 33.
_statuspurchased(_p);
 if (true) break;

// Runs for every item, known sku or not, and overwrites main's order id, token and time, so the
// last item in the list wins.
case 21:
this.state = 22;
Common.LogImpl("","RestorePurchases...",0);
Common.LogImpl("",""+(_p.getSku())+"",0);
Common.LogImpl("","p.PurchaseTime="+BA.NumberToString(_p.getPurchaseTime()),0);
Common.LogImpl("","p.PurchaseState="+BA.NumberToString(_p.getPurchaseState()),0);
Common.LogImpl("","p.IsAcknowledged="+BA.ObjectToString(_p.getIsAcknowledged()),0);
Common.LogImpl("","p.OrderId="+_p.getOrderId(),0);
Common.LogImpl("","p.PurchaseToken=***",0);
parent.mostCurrent._main._orderid = _p.getOrderId();
parent.mostCurrent._main._purchasetoken = _p.getPurchaseToken();
parent.mostCurrent._main._apppurchasetime = _p.getPurchaseTime();
Common.LogImpl("","Main.AppPurchaseTime="+BA.NumberToString(parent.mostCurrent._main._apppurchasetime),0);
// setDateFormat is global to DateTime, so every Date() call below formats as yyyyMMdd.
DateTime.setDateFormat("yyyyMMdd");
if (true) break;

case 22:
this.state = 41;
if (_p.getPurchaseState()==1 && parent._billingclient.VerifyPurchase(_p,parent._billing_key)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if (_p.getSku().equals(parent._prod_day)) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// labels[0] takes the label at the index that _statuspurchased uses for this product's flag: 1 for
// day, 4 for month, 9 for year and 8 for the subscription.
parent.mostCurrent._main._labels[(int) (0)] = parent.mostCurrent._main._labels[(int) (1)];
// DateTime.Add takes ticks, years, months, days; here it adds one day. The yyyyMMdd text parsed as
// a number orders by date, so a month 01 day 31 purchase gives month 02 day 01, and ...0201 is
// greater than ...0131.
parent.mostCurrent._main._planmode = (long) Double.parseDouble(DateTime.Date(DateTime.Add(_p.getPurchaseTime(),(int) (0),(int) (0),(int) (1))));
parent.mostCurrent._main._expirydate = (long) Double.parseDouble(DateTime.Date(DateTime.Add(_p.getPurchaseTime(),(int) (0),(int) (0),(int) (1))));
Common.LogImpl("","DateExpires PROD_DAY="+BA.NumberToString(parent.mostCurrent._main._planmode),0);
 if (true) break;

case 28:
this.state = 31;
if (_p.getSku().equals(parent._prod_month)) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._main._labels[(int) (0)] = parent.mostCurrent._main._labels[(int) (4)];
parent.mostCurrent._main._planmode = (long) Double.parseDouble(DateTime.Date(DateTime.Add(_p.getPurchaseTime(),(int) (0),(int) (1),(int) (0))));
parent.mostCurrent._main._expirydate = (long) Double.parseDouble(DateTime.Date(DateTime.Add(_p.getPurchaseTime(),(int) (0),(int) (1),(int) (0))));
Common.LogImpl("","DateExpires PROD_MONTH="+BA.NumberToString(parent.mostCurrent._main._planmode),0);
 if (true) break;

case 31:
this.state = 34;
if (_p.getSku().equals(parent._prod_year)) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
parent.mostCurrent._main._labels[(int) (0)] = parent.mostCurrent._main._labels[(int) (9)];
parent.mostCurrent._main._planmode = (long) Double.parseDouble(DateTime.Date(DateTime.Add(_p.getPurchaseTime(),(int) (1),(int) (0),(int) (0))));
parent.mostCurrent._main._expirydate = (long) Double.parseDouble(DateTime.Date(DateTime.Add(_p.getPurchaseTime(),(int) (1),(int) (0),(int) (0))));
Common.LogImpl("","DateExpires PROD_YEAR="+BA.NumberToString(parent.mostCurrent._main._planmode),0);
// Only the year product records a purchase date in this loop.
parent.mostCurrent._main._purchasedate = _p.getPurchaseTime();
Common.LogImpl("","DatePurchased="+BA.NumberToString(parent.mostCurrent._main._purchasedate),0);
 if (true) break;

case 34:
this.state = 35;
Common.LogImpl("","DateExpires="+BA.NumberToString(parent.mostCurrent._main._planmode),0);
DateTime.setDateFormat("yyyyMMdd");
// Today as a yyyyMMdd number, so it can be compared with the stored expiry.
parent.mostCurrent._main._todaydate = (long) Double.parseDouble(DateTime.Date(DateTime.getNow()));
Common.LogImpl("","TodaysDate="+BA.NumberToString(parent.mostCurrent._main._todaydate),0);
if (true) break;

case 35:
this.state = 40;
// The test is strictly greater, so the plan still counts as good on its expiry day. A verified
// item with none of the three skus leaves _planmode at 0 from case 12 and takes the expired
// branch.
if (parent.mostCurrent._main._todaydate>parent.mostCurrent._main._planmode) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
Common.LogImpl("","InApp Expired",0);
Common.CallSubNew(processBA,(Object)(parent.mostCurrent._main.getObject()),"IsFree");
parent._purchased = Common.False;
parent.mostCurrent._main._chartvalues[1] = (float) (1);
parent.mostCurrent._main.valueArray[(int) (1)] = (float) (1);
parent.mostCurrent._main.valueArray[(int) (16)] = (float) (1);
// Starts a separate chain that consumes in-app purchases; it runs beside this one, driven by its
// own billing waits.
_removepremiumactivation();
parent.mostCurrent._main._noticekey = "renewal";
Common.CallSubNew(processBA,(Object)(parent.mostCurrent._main.getObject()),"btnSkip_Click");
// btnSkip_Click runs synchronously, and PremiumNotice is queued to run after the current event
// completes.
Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._main.getObject()),"PremiumNotice");
 if (true) break;

case 39:
this.state = 40;
Common.LogImpl("","InApp Good",0);
Common.CallSubNew(processBA,(Object)(parent.mostCurrent._main.getObject()),"IsFree");
parent.mostCurrent._main._continuepending = Common.False;
parent.mostCurrent._main._currentitem = "0";
parent._purchased = Common.True;
 if (true) break;

case 40:
this.state = 41;
Common.LogImpl("","*PlanMode InApp Purchase key values overwritten*",0);
 if (true) break;

case 41:
this.state = 76;
 if (true) break;

case 42:
this.state = 45;
 if (true) break;

case 44:
this.state = 45;
Common.LogImpl("","No InApp purchase found",0);
 if (true) break;

case 45:
this.state = 46;
// Reached after both a successful and a failed in-app query; resumes at 77 with the subscription
// list.
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(parent._billingclient.QueryPurchases(processBA,"subs")));
this.state = 77;
return;
case 77:
this.state = 46;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
Common.LogImpl("","Subs Query completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 46:
this.state = 71;
if (_result.getIsSuccess()) { 
this.state = 48;
}else {
this.state = 70;
}if (true) break;

case 48:
this.state = 49;
 if (true) break;

case 49:
this.state = 68;
_p = new BillingClientWrapper.PurchaseWrapper();
group76 = _purchases;
index76 = 0;
groupLen76 = group76.getSize();
this.state = 78;
if (true) break;

case 51:
this.state = 52;
Common.LogImpl("",""+_p.getSku()+"",0);
if (true) break;

case 52:
this.state = 57;
if (_p.getSku().equals(parent._prod_subscription)) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 57;
_statuspurchased(_p);
 if (true) break;

case 57:
this.state = 58;
Common.LogImpl("","RestorePurchases...",0);
Common.LogImpl("",""+(_p.getSku())+"",0);
Common.LogImpl("","p.PurchaseTime="+BA.NumberToString(_p.getPurchaseTime()),0);
Common.LogImpl("","p.PurchaseState="+BA.NumberToString(_p.getPurchaseState()),0);
Common.LogImpl("","p.IsAcknowledged="+BA.ObjectToString(_p.getIsAcknowledged()),0);
Common.LogImpl("","p.OrderId="+_p.getOrderId(),0);
Common.LogImpl("","p.PurchaseToken=***",0);
parent.mostCurrent._main._orderid = _p.getOrderId();
parent.mostCurrent._main._purchasetoken = _p.getPurchaseToken();
parent.mostCurrent._main._apppurchasetime = _p.getPurchaseTime();
Common.LogImpl("","Main.AppPurchaseTime="+BA.NumberToString(parent.mostCurrent._main._apppurchasetime),0);
DateTime.setDateFormat("yyyy");
// With format yyyy, Date() yields just the year, which is parsed as an int.
parent.mostCurrent._main._purchaseyear = (int) Double.parseDouble(DateTime.Date(parent.mostCurrent._main._apppurchasetime));
Common.LogImpl("","Purchase year="+BA.NumberToString(parent.mostCurrent._main._purchaseyear),0);
DateTime.setDateFormat("yyyy");
parent.mostCurrent._main._thisyear = (int) Double.parseDouble(DateTime.Date(DateTime.getNow()));
Common.LogImpl("","This year="+BA.NumberToString(parent.mostCurrent._main._thisyear),0);
// number of subscription years, counting the current one
parent.mostCurrent._main._subscriptionyears = parent.mostCurrent._main._thisyear-parent.mostCurrent._main._purchaseyear+1;
// Restores the day format before expiry dates are built. For example, purchase year Y with current
// year Y+2 gives 3 subscription years.
DateTime.setDateFormat("yyyyMMdd");
 if (true) break;

case 58:
this.state = 67;
if (_p.getPurchaseState()==1 && parent._billingclient.VerifyPurchase(_p,parent._billing_key)) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 66;
// A verified item with any other sku counts as cancelled, which clears premium and consumes in-app
// purchases.
if (_p.getSku().equals(parent._prod_subscription)) { 
this.state = 63;
}else {
this.state = 65;
}if (true) break;

case 63:
this.state = 66;
parent.mostCurrent._main._labels[(int) (0)] = parent.mostCurrent._main._labels[(int) (8)];
// Adding this year minus purchase year plus 1 to the purchase time always lands in the year after
// the current one, keeping the purchase's month and day.
parent.mostCurrent._main._planmode = (long) Double.parseDouble(DateTime.Date(DateTime.Add(_p.getPurchaseTime(),parent.mostCurrent._main._subscriptionyears,(int) (0),(int) (0))));
parent.mostCurrent._main._expirydate = (long) Double.parseDouble(DateTime.Date(DateTime.Add(_p.getPurchaseTime(),parent.mostCurrent._main._subscriptionyears,(int) (0),(int) (0))));
Common.LogImpl("","DateExpires="+BA.NumberToString(parent.mostCurrent._main._planmode),0);
parent.mostCurrent._main._purchasedate = _p.getPurchaseTime();
Common.LogImpl("","DatePurchased="+BA.NumberToString(parent.mostCurrent._main._purchasedate),0);
Common.LogImpl("","Subscription Good",0);
Common.CallSubNew(processBA,(Object)(parent.mostCurrent._main.getObject()),"IsFree");
parent.mostCurrent._main._continuepending = Common.False;
parent.mostCurrent._main._currentitem = "0";
parent._purchased = Common.True;
Common.LogImpl("","*PlanMode Subs Purchase key values overwritten*",0);
 if (true) break;

case 65:
this.state = 66;
Common.LogImpl("","Subscription Cancelled",0);
Common.CallSubNew(processBA,(Object)(parent.mostCurrent._main.getObject()),"IsFree");
// Unlike the good branches, currentitem becomes 1 and continuepending becomes true.
parent.mostCurrent._main._continuepending = Common.True;
parent.mostCurrent._main._currentitem = "1";
parent._purchased = Common.False;
_removepremiumactivation();
 if (true) break;

case 66:
this.state = 67;
 if (true) break;

case 67:
this.state = 79;
 if (true) break;

case 68:
this.state = 71;
 if (true) break;

case 70:
this.state = 71;
Common.LogImpl("","No Subscription purchase found",0);
 if (true) break;

case 71:
this.state = 72;
 if (true) break;

case 72:
this.state = -1;
if (true) break;

// Loop header for the in-app list: it wraps the next purchase and goes to 15, or leaves through 42
// once the index reaches the length. Case 76 increments.
case 75:
this.state = 42;
if (index9 < groupLen9) {
this.state = 15;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase)(group9.Get(index9)));
}if (true) break;

case 76:
this.state = 75;
index9++;
if (true) break;

// The same loop header for the subscription list, leaving through 68; case 79 increments.
case 78:
this.state = 68;
if (index76 < groupLen76) {
this.state = 51;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase)(group76.Get(index76)));
}if (true) break;

case 79:
this.state = 78;
index76++;
if (true) break;
}
}
}
}
/**
 * Left empty. The resumable subs catch these events through WaitFor and read their arguments from
 * result, with result[0] as the BillingResult and result[1] as the purchase list.
 */
public static void  _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _result,List _purchases) throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
/**
 * Product ids and the verification key come from main.decodeString. The billing and ads wrappers
 * are only constructed here and are initialised in service_create.
 */
public static String  _process_globals() throws Exception{
_runtimepermissions = new RuntimePermissions();
_billingclient = new BillingClientWrapper();
_purchased = false;
_prod_day = main.decodeString(new byte[]{},362106);
_prod_month = main.decodeString(new byte[]{},74130);
_prod_year = main.decodeString(new byte[]{},479005);
_prod_subscription = main.decodeString(new byte[]{},208025);
_billing_key = main.decodeString(new byte[]{},903796);
_ads = new AdViewWrapper.MobileAdsWrapper();
return "";
}
/**
 * Starts a chain that connects billing, queries one-off purchases and passes the whole list to
 * _consumesubscriptions, which consumes only the known skus. Subscriptions are not queried here.
 */
public static void  _removepremiumactivation()throws Exception{
ResumableSub_RemovePremiumActivation rsub = new ResumableSub_RemovePremiumActivation(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_RemovePremiumActivation extends BA.ResumableSub {
public ResumableSub_RemovePremiumActivation(com.peltavio.planmode.starter parent) {
this.parent = parent;
}
com.peltavio.planmode.starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
List _purchases = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._main._storename.equals("Amazon")) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
// Each wait hands control back to the caller; the sub resumes at 15 and then at 16 with the event
// results.
Common.WaitFor("billing_connected", processBA, this, (Object)(parent._billingclient.ConnectIfNeeded(processBA)));
this.state = 15;
return;
case 15:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 7:
this.state = 14;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(parent._billingclient.QueryPurchases(processBA,"inapp")));
this.state = 16;
return;
case 16:
this.state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
if (true) break;

case 10:
this.state = 13;
if (_result.getIsSuccess()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// _consumesubscriptions also returns at its first wait, so the log line below prints before any
// consume completes.
_consumesubscriptions(_purchases);
Common.LogImpl("","PlanMode InApp Purchase Consumed.",0);
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
if (true) break;
}
}
}
}
public static void  _service_create() throws Exception{
ResumableSub_Service_Create rsub = new ResumableSub_Service_Create(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Create extends BA.ResumableSub {
public ResumableSub_Service_Create(com.peltavio.planmode.starter parent) {
this.parent = parent;
}
com.peltavio.planmode.starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The event prefix billing makes the client's events arrive as billing_connected,
// billing_purchasesquerycompleted and so on.
parent._billingclient.Initialize(processBA,"billing");
// Not awaited: restore runs until its first billing wait, and ads initialisation starts right
// after.
_restorepurchases();
// Resumes at case 1 once mobileads_ready fires, so the configuration is applied only after that.
Common.WaitFor("mobileads_ready", processBA, this, (Object)(parent._ads.Initialize(processBA)));
this.state = 1;
return;
case 1:
this.state = -1;
parent._ads.SetConfiguration(parent._ads.CreateRequestConfigurationBuilder(Common.ArrayToList(new Object[]{(Object)("")})));
parent._ads.SetConfiguration(parent._ads.CreateRequestConfigurationBuilder(Common.ArrayToList(new Object[]{(Object)("")})));
if (true) break;
}
}
}
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Gets the start intent because it declares a parameter, as handleStart checks, but does not use
 * it.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Checks one purchase. It skips the excluded store, states other than 1 and failed signatures, and
 * acknowledges the purchase if needed. Then, only when main already holds a positive plan end
 * date, it either clears premium on expiry or sets the product's flag and marks the app purchased.
 * With _planmode at 0 it ends right after acknowledgement.
 */
public static void  _statuspurchased(BillingClientWrapper.PurchaseWrapper _p)throws Exception{
ResumableSub_StatusPurchased rsub = new ResumableSub_StatusPurchased(null,_p);
rsub.resume(processBA, null);
}
public static class ResumableSub_StatusPurchased extends BA.ResumableSub {
public ResumableSub_StatusPurchased(com.peltavio.planmode.starter parent,BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
com.peltavio.planmode.starter parent;
BillingClientWrapper.PurchaseWrapper _p;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._main._storename.equals("Amazon")) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// A state other than 1 returns without acknowledging or changing anything.
if (_p.getPurchaseState()!=1) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 12;
if (true) return ;
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (!parent._billingclient.VerifyPurchase(_p,parent._billing_key)) { 
this.state = 15;
;}if (true) break;

case 15:
this.state = 16;
Common.LogImpl("","Invalid purchase",0);
if (true) return ;
 if (true) break;

case 16:
this.state = 19;
// Acknowledgement is requested only if still needed. The sub resumes at 45, and the result is
// logged, but a failure does not stop the flow.
if (!_p.getIsAcknowledged()) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
Common.WaitFor("billing_acknowledgecompleted", processBA, this, (Object)(parent._billingclient.AcknowledgePurchase(processBA,_p.getPurchaseToken(),"")));
this.state = 45;
return;
case 45:
this.state = 19;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
 if (true) break;

case 19:
this.state = 44;
// A plan end date of zero or less skips every status change below.
if (parent.mostCurrent._main._planmode>0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
DateTime.setDateFormat("yyyyMMdd");
parent.mostCurrent._main._todaydate = (long) Double.parseDouble(DateTime.Date(DateTime.getNow()));
 if (true) break;

case 22:
this.state = 43;
// Expired when today's yyyyMMdd number is greater than the end date. Otherwise the state is
// already known to be 1, so the product flag is set.
if (parent.mostCurrent._main._todaydate>parent.mostCurrent._main._planmode) { 
this.state = 24;
}else if(_p.getPurchaseState()==1) { 
this.state = 32;
};
 if (true) break;

case 24:
this.state = 25;
// Clears all four product flags: 1 for day, 4 for month, 9 for year and 8 for subscription.
parent.mostCurrent._main._flags[1] = Common.False;
parent.mostCurrent._main._flags[4] = Common.False;
parent.mostCurrent._main._flags[9] = Common.False;
parent.mostCurrent._main._flags[8] = Common.False;
parent.mostCurrent._main._purchasedate = (long) (0);
parent.mostCurrent._main._planmode = (long) (0);
Common.CallSubNew(processBA,(Object)(parent.mostCurrent._main.getObject()),"IsFree");
// Starts the in-app consume chain without waiting for it.
_removepremiumactivation();
 if (true) break;

case 25:
this.state = 30;
if (parent.mostCurrent._main._planmode>0) { 
this.state = 27;
;}if (true) break;

case 27:
this.state = 30;
_removepremiumactivation();
 if (true) break;

case 30:
this.state = 43;
Common.LogImpl("","PlanMode NOT Purchased",0);
 if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 42;
// Flag index per product: day 1, month 4, year 9, subscription 8. An unknown sku sets no flag but
// still reaches case 42 and is marked purchased.
if (_p.getSku().equals(parent._prod_day)) { 
this.state = 35;
}else if (_p.getSku().equals(parent._prod_month)) { 
this.state = 37;
}else if (_p.getSku().equals(parent._prod_year)) { 
this.state = 39;
}else if (_p.getSku().equals(parent._prod_subscription)) { 
this.state = 41;
}if (true) break;

case 35:
this.state = 42;
parent.mostCurrent._main._flags[1] = Common.True;
 if (true) break;

case 37:
this.state = 42;
parent.mostCurrent._main._flags[4] = Common.True;
 if (true) break;

case 39:
this.state = 42;
parent.mostCurrent._main._flags[9] = Common.True;
 if (true) break;

case 41:
this.state = 42;
parent.mostCurrent._main._flags[8] = Common.True;
 if (true) break;

case 42:
this.state = 43;
Common.CallSubNew(processBA,(Object)(parent.mostCurrent._main.getObject()),"IsFree");
parent.mostCurrent._main._continuepending = Common.False;
parent.mostCurrent._main._currentitem = "0";
// Besides marking the app purchased, it resets the premium counter at valueArray[1] to 0.
parent._purchased = Common.True;
parent.mostCurrent._main.valueArray[(int) (1)] = (float) (0);
Common.LogImpl("","PlanMode Purchased",0);
 if (true) break;

case 43:
this.state = 44;
 if (true) break;

case 44:
this.state = -1;
if (true) break;
}
}
}
}
}
