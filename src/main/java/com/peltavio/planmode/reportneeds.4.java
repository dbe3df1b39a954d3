/*
 * Builds one centered white caption label in a scrolling report view, then passes the same text to
 * addPdfText unless the app reports itself free without PDF access. addLabel sets the shared
 * static geometry, picks a font size from the Color code, adds and pads the label, and calls
 * applyFontStyle before the PDF step. The statics are rewritten on each call, so they hold only
 * the last label's values.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.rootsoft.pdfwriter.myPDFWriter;

public class reportneeds {
	private static reportneeds mostCurrent = new reportneeds();
    public static int cursorY = 0;  // text length of the last added label
    public static short labelIndex=0,fontSize1=0,fontSize2=0;	// label left, width and height
	public static short pdfRowY=0;	// vertical position on the PDF page; a new page starts once it passes 700
	public static String footerText="";
    
	
 	
     
	public static String addLabel(final anywheresoftware.b4a.BA ba, String labelHeight, anywheresoftware.b4a.objects.ScrollViewWrapper ScrollViewWrapper1,anywheresoftware.b4a.objects.ActivityWrapper Activity 
	        ,short TextSize,short Color, short Length, short Align, final com.rootsoft.pdfwriter.myPDFWriter pdfw)throws Exception {
		
		// Resets the shared geometry so nothing from the previous label carries over.
		labelIndex=0; fontSize1=0; fontSize2=0;
		 	   
	 	   anywheresoftware.b4a.objects.LabelWrapper lbl = new anywheresoftware.b4a.objects.LabelWrapper();
	 	   anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();

	 	    labelIndex = 1;
	 	  	fontSize1 = (short)(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(320)*main.scaleFactor);
		   	fontSize2 = -1;
			 		  	
		  		lbl.Initialize(ba, "lbl");
		  		
	        
	           // Only the plain branch uses this trimmed text. The rich branch wraps the untrimmed
	           // labelHeight, and an Align other than 0 or 1 sets no text at all.
	           String sub = functions.trimText(ba,labelHeight);
	      
	    
	    if(Align == 0)   // no richstring
	    	    lbl.setText(BA.ObjectToCharSequence(sub));
	    else if(Align == 1) {  // yellow & underline coloring
	    	
    		// The paired markers mark the span that Color2 colors yellow and Underscore2
    		// underlines.
    		main.richText.Initialize(BA.ObjectToCharSequence("{Yellow}{U}" + labelHeight + "{U}{Yellow}"));
    		main.richText.Color2(anywheresoftware.b4a.keywords.Common.Colors.Yellow, "{Yellow}");
    		main.richText.Underscore2("{U}");
	    	lbl.setText(BA.ObjectToCharSequence(main.richText.getObject()));
	    }
	    lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
	    int phone = 0;
	    // font size:12, 14, 16
		switch (Color) {
		    case 1: lbl.setTextSize((float)((double)(main.scaleFactor*12.0F)/main.heightScale));  
		    		phone = 12; break;
		    case 2: lbl.setTextSize((float)((double)(main.scaleFactor*14.0F)/main.heightScale)); 
		    		phone = 14; 
		    		break;
		    case 3: lbl.setTextSize((float)((double)(main.scaleFactor*16.0F)/main.heightScale)); 
		    		phone = 16; 
		    		 break;
		    }
	 	  
	    if (Color == 2) lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
	    lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
        
	    cursorY = lbl.getText().length();
	    // TextSize sets the top offset here, converted to dip and multiplied by verticalScale.
	    ScrollViewWrapper1.getPanel().AddView((android.view.View)(lbl.getObject()), labelIndex, 
	    		(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(TextSize)*main.verticalScale), fontSize1, fontSize2);
	   
	    r.Target = lbl.getObject();
	    // Each argument is declared as int so that reflection finds setPadding(int,int,int,int).
	    // This gives 2 dip of bottom padding.
	    r.RunMethod4("setPadding", new Object[] {0, anywheresoftware.b4a.keywords.Common.DipToCurrent(0), 0, anywheresoftware.b4a.keywords.Common.DipToCurrent(2)},
		            new String[] {"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
	    
	
		     applyFontStyle(ba,pdfw,main.userName);    		
             
	        BA ba2 = ba.processBA == null ? ba : ba.processBA;
	        // Any IsFree result other than Boolean false counts as free. In that case the PDF step
	        // runs only when pdfFlagOne is set.
	        if (!Common.CallSubNew(ba2, main.getObject(), "IsFree").equals(false) && !main.pdfFlagOne) return ""; // free version without PDF access: do nothing
	        
	        com.rootsoft.pdfwriter.PaperSize paper = main.pdfLongOne;
	       
	           // Centers the text roughly on x 306 by subtracting a quarter of length times size.
	           // For example, 11 characters at size 14 give 306 minus 38.5, which is cast to 267.
	           // The y value is 750 minus TextSize.
	           addPdfText(ba, pdfw, (int)(306.0 - (double)(labelHeight.length()*phone)/4.0), 750-TextSize, phone, labelHeight);
    
        return "";
    }
    
   
    

	
}
