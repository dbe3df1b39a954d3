package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class PlanCalc {
	private static PlanCalc mostCurrent = new PlanCalc();

/**
 * Scans all periods of up to four rows (the fourth only when its index is
 * positive) and returns the largest value if _formatType is non-zero,
 * otherwise the smallest.
 */
public static double pickMaxOrMinAcrossRows(BA _ba, short _row1, short _row2, short _row3, short _row4, short _formatType) throws Exception {
	double _calcmin;
	_calcmin = 2100000000;
	double _result_prev = 0;
	// The maximum starts at 0, so it never comes out below 0. The minimum starts at 2100000000.
	for (int _i_prev = 1;_i_prev<=mostCurrent._main.periodCount; ) {
		_result_prev = Common.Max(_result_prev,mostCurrent._main.grid[_row1][_i_prev]);
		_calcmin = Common.Min(_calcmin,mostCurrent._main.grid[_row1][_i_prev]);
		_i_prev += 1;
	}
	for (int _i_prev = 1;_i_prev<=mostCurrent._main.periodCount; ) {
		_result_prev = Common.Max(_result_prev,mostCurrent._main.grid[_row2][_i_prev]);
		_calcmin = Common.Min(_calcmin,mostCurrent._main.grid[_row2][_i_prev]);
		_i_prev += 1;
	}
	for (int _i_prev = 1;_i_prev<=mostCurrent._main.periodCount; ) {
		_result_prev = Common.Max(_result_prev,mostCurrent._main.grid[_row3][_i_prev]);
		_calcmin = Common.Min(_calcmin,mostCurrent._main.grid[_row3][_i_prev]);
		_i_prev += 1;
	}
	if (_row4>0) { 
	for (int _i_prev = 1;_i_prev<=mostCurrent._main.periodCount; ) {
		_result_prev = Common.Max(_result_prev,mostCurrent._main.grid[_row4][_i_prev]);
		_calcmin = Common.Min(_calcmin,mostCurrent._main.grid[_row4][_i_prev]);
		_i_prev += 1;
	}
	}
	double _lb_actual = _result_prev;
	if (_formatType!=0) { 
	}
	else {
		_lb_actual = _calcmin;
	}
	return _lb_actual;
}
/**
 * Present value of the grid cells in rows _startrow.._lastrow and columns
 * _startperiod.._lastperiod; each column is discounted by its distance
 * from _startperiod.
 */
public static double calcDiscountedSum(BA _ba, short _startrow, short _lastrow, short _startperiod, short _lastperiod, float _rate) throws Exception {
	double _present_value = 0;
	for (int _i = _startrow;_i<=_lastrow; ) {
		for (int _w = _startperiod;_w<=_lastperiod;_w++) {
			// At rate 0.1, column _startperiod+2 is divided by 1.21.
			_present_value += mostCurrent._main.grid[_i][_w]*(1.0/Common.Power(1.0F+_rate,(short)(_w-_startperiod)));
		}
		_i += 1;
	}
	return _present_value;
}
/**
 * Like calcDiscountedSum, but sums absolute values and discounts each
 * column by its own index.
 */
public static double calcAbsDiscountedSum(BA _ba, short _startrow, short _lastrow, short _startperiod, short _lastperiod, float _rate) throws Exception {
	double _present_value = 0;
	for (int _i = _startrow;_i<=_lastrow; ) {
		for (int _w = _startperiod;_w<=_lastperiod;_w++) {
			// _startperiod 3 is already divided by (1+rate)^3.
			_present_value += Common.Abs(mostCurrent._main.grid[_i][_w])*(1.0/Common.Power(1.0F+_rate,_w));
		}
		_i += 1;
	}
	return _present_value;
}
/**
 * Discounted sum of the grid cells, using half the given rate per column
 * and discounting each column by its own index.
 */
public static double calcSemiannualDiscountedSum(BA _ba, short _startrow, short _lastrow, short _startperiod, short _lastperiod, float _rate) throws Exception {
	double _present_value = 0;
	for (int _i = _startrow;_i<=_lastrow; ) {
		for (int _w = _startperiod;_w<=_lastperiod;_w++) {
			// At rate 0.08, column 2 is divided by 1.04^2.
			_present_value += mostCurrent._main.grid[_i][_w]*(1.0/Common.Power(1.0+_rate/2.0,_w));
		}
		_i += 1;
	}
	return _present_value;
}
/**
 * Fills the contribution row below projectionRow for each period and
 * grows projectionRow from its opening value using those contributions.
 * Always returns 0.
 */
public static double buildProjectionSchedule(BA _ba, short _projectionRow, short _contribRow, short _projectionRateNo, short _numperiods, short _endPeriod, short _taxDivisor) throws Exception {
	short _lb_actual = 0;
	if (_numperiods==0) { 
	_numperiods = mostCurrent._main.periodCount;
	}
	// Number of periods up to _endPeriod, counted from startPeriod: endPeriod 12 with startPeriod
	// 5 gives 8. A result of 0 or less falls back to periodCount.
	_lb_actual = (short)(_endPeriod-mostCurrent._main.startPeriod+1);
	if (_lb_actual<=0) { 
	_lb_actual = mostCurrent._main.periodCount;
	}
	// Nothing in the grid is written unless sumFloatRange over this row and the two after it is
	// positive.
	if (sumFloatRange(_ba,_projectionRow,(short) (_projectionRow+2))>0) { 
	// Column 0 holds the opening value so that period 1 can read column i-1.
	mostCurrent._main.grid[_projectionRow][0] = mostCurrent._main.rates[_projectionRow];
	for (int _i = 1;_i<=mostCurrent._main.periodCount; ) {
		// Values above 100000 are a fixed amount in thousands, otherwise a rate applied to the three contribution rows
		if (mostCurrent._main.rates[_projectionRow+1]>100000) { 
		mostCurrent._main.grid[_projectionRow+1][_i] = (int)(mostCurrent._main.rates[_projectionRow+1]/1000.0);
		}
		else {
			// Truncated to int. Contributions totalling 50000 at rate 3000 give 1500.
			mostCurrent._main.grid[_projectionRow+1][_i] = (int)((mostCurrent._main.grid[_contribRow][_i]+mostCurrent._main.grid[_contribRow+1][_i]+mostCurrent._main.grid[_contribRow+2][_i])*mostCurrent._main.rates[_projectionRow+1]/100000.0);
		}
		// Contributions stop after _numperiods or after the _endPeriod cutoff, whichever comes
		// first.
		if (_i>_numperiods || _i>_lb_actual) { 
		mostCurrent._main.grid[_projectionRow+1][_i] = 0;
		}
		if ((_i<=_numperiods)) { 
		// The cap in rates[_projectionRow+2] applies only when it is positive.
		if (mostCurrent._main.grid[_projectionRow+1][_i]>mostCurrent._main.rates[_projectionRow+2] && mostCurrent._main.rates[_projectionRow+2]>0) { 
		mostCurrent._main.grid[_projectionRow+1][_i] = mostCurrent._main.rates[_projectionRow+2];
		}
		}
		// Last period grown by the settings percentage plus this period's contribution, truncated
		// to int. 1000 at 5 plus 20 gives 1070.
		mostCurrent._main.grid[_projectionRow][_i] = (int)(mostCurrent._main.grid[_projectionRow][_i-1]*(1.0+mostCurrent._main.settings[435]/100.0)+mostCurrent._main.grid[_projectionRow+1][_i]);
		_i += 1;
	}
	}
	return 0;
}
}
