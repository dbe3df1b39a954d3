/*
 * Shows a custom toast: a hidden panel holding a centred label is added to an activity, and each
 * call sizes, positions, colours and shows it. To size the panel, the text is first laid out in a
 * separate invisible label set to wrap its content, and the measured width and height are read
 * back. A toast is hidden by a timer tick or a click. With smooth set, the timer sets how long it
 * stays up; without it, the toast stays until clicked.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class ctoast extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, built once from this class and shared by every instance through the static
     * field.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call, then resets the fields through class_globals
     * on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.peltavio.planmode.ctoast");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.peltavio.planmode.ctoast.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender, then always reports the sub as not found, so no sub is run from here.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pan = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lab = null;
    public anywheresoftware.b4a.objects.LabelWrapper _measurelabel = null;
    public anywheresoftware.b4a.objects.Timer _ttime = null;
    public int _height = 0;
    public int _width = 0;
    public String _message = "";
    public Object _tag = null;
    public boolean _locked = false;
    public b4a.example.dateutils _dateutils = null;
    public com.peltavio.planmode.main _main = null;
    public com.peltavio.planmode.starter _starter = null;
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
public String  _class_globals() throws Exception{
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_measurelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_ttime = new anywheresoftware.b4a.objects.Timer();
_height = 0;
_width = 0;
_message = "";
_tag = new Object();
_locked = false;
return "";
}
/**
 * Must be called before showtoast. h and w are the area the percentage positions are scaled
 * against. The panel and label start at fixed placeholder bounds and are moved on each show.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _ac,Object _p,int _h,int _w) throws Exception{
innerInitialize(_ba);
_locked = __c.True;
_height = _h;
_width = _w;
_tag = _p;
_lab.Initialize(ba,"TMS2lab");
_pan.Initialize(ba,"TMS2pan");
_ac.AddView((android.view.View)(_pan.getObject()),(int) (100),(int) (50),(int) (200),(int) (50));
_pan.AddView((android.view.View)(_lab.getObject()),(int) (100),(int) (50),(int) (200),(int) (40));
_pan.setVisible(__c.False);
// hidden label used only to measure the wrapped text size
_measurelabel.Initialize(ba,"TMS2text");
_ac.AddView((android.view.View)(_measurelabel.getObject()),(int) (0),(int) (0),(int) (100),(int) (60));
return "";
}
/**
 * A label click hides the toast only while unlocked, then locks again. A panel click always hides
 * it.
 */
public String  _tms2lab_click() throws Exception{
if (__c.Not(_locked)) { 
_locked = __c.True;
_ttime_tick();
}
;
return "";
}
public String  _tms2pan_click() throws Exception{
_ttime_tick();
return "";
}
public String  _restarttimer(int _duration) throws Exception{
_ttime.setEnabled(__c.False);
// The duration is in seconds: 3 gives a 3000 ms interval. Stopping first makes the new interval
// start from now.
_ttime.Initialize(ba,"TTime",(long) (_duration*1000));
_ttime.setEnabled(__c.True);
return "";
}
/**
 * txt and bgc are colour values. A txt of 0 keeps the dark grey default. img names a file in the
 * assets folder.
 */
public String  _showtoast(String _str,int _duration,int _vert,int _horiz,String _img,long _txt,long _bgc,int _textsize,boolean _smooth) throws Exception{
int _textwidth = 0;
int _textheight = 0;
_measurelabel.setVisible(__c.True);
_measurelabel.setTextColor(__c.Colors.Transparent);
_measurelabel.setText(BA.ObjectToCharSequence(_str));
_measurelabel.setTextSize((float) (_textsize/(double)_main._toasttextscale));
// let the hidden label wrap its content, then read the measured size
_measurelabel.setWidth(-2);
_measurelabel.setHeight(-2);
__c.DoEvents();
_reflection.Target = (Object)(_measurelabel.getObject());
_textwidth = (int)(BA.ObjectToNumber(_reflection.RunMethod("getWidth")));
_textheight = (int)(BA.ObjectToNumber(_reflection.RunMethod("getHeight")));
_measurelabel.setVisible(__c.False);
_lab.setTextColor(__c.Colors.DarkGray);
_lab.setTextSize((float) (_textsize/(double)_main._toasttextscale));
_lab.setGravity(__c.Gravity.CENTER);
_pan.setColor((int) (_bgc));
// The background image is used only if a name is given and the asset file exists; otherwise only
// the bgc colour shows.
if (__c.Not(_img.equals(""))) { 
if (__c.File.Exists(__c.File.getDirAssets(),_img)==__c.True) { 
_pan.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_img).getObject()));
 };
 };
_lab.setText(BA.ObjectToCharSequence(_str));
_pan.BringToFront();
// vertical/horizontal positions are percentages (1-90); otherwise defaults apply
if (_vert>0 && _vert<91) { 
_pan.setTop((int) (_height*(_vert/(double)100)));
 }else {
_pan.setTop((int) (_height*0.1));
 };
if (_horiz>0 && _horiz<91) { 
// Centres the panel on the percentage point. With width 1000, horiz 50 and text width 200:
// 1000*0.5 - 260/2 = 370. Out-of-range values centre it across the whole width.
_pan.setLeft((int) (_width*(_horiz/(double)100)-(_textwidth+60)/(double)2));
 }else {
_pan.setLeft((int) ((_width/(double)2)-(_textwidth+60)/(double)2));
 };
_lab.setLeft((int) (30));
_lab.setTop((int) (5));
// 60 pixels of width padding, 30 on each side, because the label sits 30 pixels in.
_pan.setWidth(_textwidth+60);
_lab.setWidth(_textwidth);
// The panel height adds half the text size below the text, so the label's 5-pixel top offset still
// fits.
_pan.setHeight((int) (_textheight+_measurelabel.getTextSize()/(double)2));
_lab.setHeight(_textheight);
__c.DoEvents();
if (_txt != 0L) { 
_lab.setTextColor((int) (_txt));
 };
_lab.setVisible(__c.True);
_pan.setVisible(__c.True);
__c.DoEvents();
// Without smooth the toast is unlocked so a label click can hide it and no timer runs. With smooth
// the timer hides it after the duration.
if (__c.Not(_smooth)) { 
_locked = __c.False;
 }else {
_restarttimer(_duration);
 };
return "";
}
/**
 * Also called directly by the click handlers. It only hides the panel, so the next show reuses the
 * same views.
 */
public String  _ttime_tick() throws Exception{
_ttime.setEnabled(__c.False);
_pan.setVisible(__c.False);
return "";
}
}
