/*
 * Computes summary figures from arrays in main without changing them: whether any custom title in
 * slots 12 to 336 is filled, the smallest or largest value across up to four rows of main._d, and
 * discounted sums over a block of main._d. Every method is static and reads main directly, so main
 * must have filled _d, _lastrow, _customtitles and _growrate before any call.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
	private static functions mostCurrent = new functions();
	/**
	 * Scans second-index positions 1 through main._lastrow of rows _s1, _s2, _s3, and also _s4
	 * when it is above zero, keeping a running minimum and maximum. Because the maximum starts at
	 * 0, all-negative values give a maximum of 0. If main._lastrow is below 1, nothing is scanned
	 * and the result is 2.1E09 or 0.
	 */
	public static double  _getextremeofrows(BA processBA,short _s1,short _s2,short _s3,short _s4,short _min_max) throws Exception{
		short _setmat = 0;
		short _lastrow = 0;
		double _max = 0;
		double _min = 0;
		_lastrow = main._lastrow;
		// min starts above any expected value
		_min = 2.1E09;
		_max = 0;
		{
			final int step6 = 1;
			final int limit6 = _lastrow;
			_setmat = (short) (1) ;
		for (;(step6 > 0 && _setmat <= limit6) || (step6 < 0 && _setmat >= limit6) ;_setmat = (short)(0 + _setmat + step6 )) {
			if (_max<main._d[_s1][_setmat]) { 
			_max = main._d[_s1][_setmat];};
			if (_min>main._d[_s1][_setmat]) { 
			_min = main._d[_s1][_setmat];};
		}
};
		{
			final int step13 = 1;
			final int limit13 = _lastrow;
			_setmat = (short) (1) ;
		for (;(step13 > 0 && _setmat <= limit13) || (step13 < 0 && _setmat >= limit13) ;_setmat = (short)(0 + _setmat + step13 )) {
			if (_max<main._d[_s2][_setmat]) { 
			_max = main._d[_s2][_setmat];};
			if (_min>main._d[_s2][_setmat]) { 
			_min = main._d[_s2][_setmat];};
		}
};
		{
			final int step19 = 1;
			final int limit19 = _lastrow;
			_setmat = (short) (1) ;
		for (;(step19 > 0 && _setmat <= limit19) || (step19 < 0 && _setmat >= limit19) ;_setmat = (short)(0 + _setmat + step19 )) {
			if (_max<main._d[_s3][_setmat]) { 
			_max = main._d[_s3][_setmat];};
			if (_min>main._d[_s3][_setmat]) { 
			_min = main._d[_s3][_setmat];};
		}
};
		// the fourth row is optional
		if (_s4>0) { 
			{
				final int step24 = 1;
				final int limit24 = _lastrow;
				_setmat = (short) (1) ;
			for (;(step24 > 0 && _setmat <= limit24) || (step24 < 0 && _setmat >= limit24) ;_setmat = (short)(0 + _setmat + step24 )) {
				if (_max<main._d[_s4][_setmat]) { 
				_max = main._d[_s4][_setmat];};
				if (_min>main._d[_s4][_setmat]) { 
				_min = main._d[_s4][_setmat];};
			}
};
		}
		// min_max = 0 asks for the minimum
		if (_min_max==0) { 
			return _min;
		};
		return _max;
	}
	/**
	 * Unlike _presentvaluesum, the exponent is the absolute column index, so _startcol is
	 * discounted too. At rate 0.1, a value of -110 in column 1 adds 110 / 1.1 = 100.
	 */
	public static double  _sumabsdiscounted(BA processBA,short _usejustmatrow1,short _usejustrow2lastrow,short _startcol,short _lastcol,float _ratevar) throws Exception{
		int _matrixrow = 0;
		int _matrixcol = 0;
		double _sum = 0;
		{
			final int step4 = 1;
			final int limit4 = _usejustrow2lastrow;
			_matrixrow = _usejustmatrow1 ;
		for (;(step4 > 0 && _matrixrow <= limit4) || (step4 < 0 && _matrixrow >= limit4) ;_matrixrow = (short)(_matrixrow + step4) ) {
			{
				final int step5 = 1;
				final int limit5 = _lastcol;
				_matrixcol = _startcol ;
			for (;(step5 > 0 && _matrixcol <= limit5) || (step5 < 0 && _matrixcol >= limit5) ;_matrixcol = (short)(_matrixcol + step5) ) {
				// absolute values, discounted by the column index
				_sum = _sum+Common.Abs(main._d[_matrixrow][_matrixcol])*(1/Common.Power(1+_ratevar,_matrixcol));
			}
			};
		}
		};
		return _sum;
	}
	/**
	 * Keeps signs and treats the absolute column index as the number of half-rate periods. At rate
	 * 0.1, a value of 110.25 in column 2 adds 110.25 / 1.05^2 = 100.
	 */
	public static double  _sumdiscountedsemiannual(BA processBA,short _usejustmatrow1,short _usejustrow2lastrow,short _startcol,short _lastcol,float _ratevar) throws Exception{
		int _matrixrow = 0;
		int _matrixcol = 0;
		double _sum = 0;
		{
			final int step4 = 1;
			final int limit4 = _usejustrow2lastrow;
			_matrixrow = _usejustmatrow1 ;
		for (;(step4 > 0 && _matrixrow <= limit4) || (step4 < 0 && _matrixrow >= limit4) ;_matrixrow = (short)(_matrixrow + step4) ) {
			{
				final int step5 = 1;
				final int limit5 = _lastcol;
				_matrixcol = _startcol ;
			for (;(step5 > 0 && _matrixcol <= limit5) || (step5 < 0 && _matrixcol >= limit5) ;_matrixcol = (short)(_matrixcol + step5) ) {
				// half the rate per period
				_sum = _sum+(main._d[_matrixrow][_matrixcol])*(1/Common.Power(1+_ratevar/2.0,_matrixcol));
			}
			};
		}
		};
		return _sum;
	}
}
