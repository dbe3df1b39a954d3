/*
 * Static helpers read and update state held in main: per-row rates, amounts, notes, labels and a
 * grid of schedule values by period. _computeschedule fills three consecutive schedule rows. The
 * two contribution rows are scaled shares of a source row, and the first row compounds its
 * previous value and adds both contributions. Each _write method emits one comma-separated line
 * ending in a carriage return through main._writer, so the writer must be open first.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

public class PlanCalc {
	private static PlanCalc mostCurrent = new PlanCalc();

	public static String _describediscount(BA ba, float _d) throws Exception {
		// The fraction is shown as a percentage, so 0.25 is formatted from 25; zero or negative
		// gives the fixed text.
		return _d > 0.0F ? "Discounted at " + BA.NumberToString(100.0F * _d) + "%" : "Not discounted";
	}

	public static float _setrateat(BA ba, short _rows, float _incr) throws Exception {
		// This always returns 0 and sets main._changed after storing the rate.
		main._rates[_rows] = _incr;
		// On the settings screen the value also becomes the default
		if (main._currentscreen.equals("Settings")) {
			main._defaultrates[_rows] = _incr;
		}
		main._changed = true;
		return 0.0F;
	}

	public static double _computeschedule(BA ba, short _row, short _srcrow, short _curc, short _conf, short _adj, short _eql) throws Exception {
		// A zero _conf falls back to the full period count.
		if (_conf == 0) {
			_conf = main._periods;
		}
		// The span counts periods from the start period through _eql, so _eql 10 with start 3
		// gives 8; a non-positive result uses all periods. It is taken before _eql is lowered to
		// _conf.
		short _span = (short) (_eql - main._startperiod + 1);
		if (_span <= 0) {
			_span = main._periods;
		}
		if (_conf <= _eql) {
			_eql = _conf;
		}
		// Nothing is computed unless _sumrows over the three rows is positive, and column 0 of the
		// total row is seeded from its amount.
		if (_sumrows(ba, _row, (short) (_row + 2)) > 0.0F) {
			int[] _total = main._schedule[_row];
			_total[0] = main._amounts[_row];
			short _last = main._periods;
			for (short _i = 1; _i <= _last; _i = (short) (_i + 0 + 1)) {
				// Amounts are capped at 100000
				if (main._amounts[_row + 1] > 100000) {
					main._amounts[_row + 1] = 100000;
				}
				if (main._amounts[_row + 2] > 100000) {
					main._amounts[_row + 2] = 100000;
				}
				float _share1;
				float _share2;
				if (_i <= _eql) {
					// Cell values are divided by 100000, so 50000 becomes a 0.5 share; periods
					// past _eql contribute nothing.
					_share1 = (float) (_cellvalue(ba, (short) (_row + 1), _i) / 100000.0);
					_share2 = (float) (_cellvalue(ba, (short) (_row + 2), _i) / 100000.0);
				} else {
					_share1 = 0.0F;
					_share2 = 0.0F;
				}
				if (_i <= _span) {
					int[] _line = main._schedule[_row + 1];
					// The int cast truncates, so 0.5 of 301 gives 150; periods past _span are set
					// to 0.
					_line[_i] = (int) (_share1 * main._schedule[_srcrow][_i]);
				} else {
					main._schedule[_row + 1][_i] = 0;
				}
				if (_i <= _span) {
					int[] _line = main._schedule[_row + 2];
					_line[_i] = (int) (_share2 * main._schedule[_srcrow][_i]);
				} else {
					main._schedule[_row + 2][_i] = 0;
				}
				// Previous total grown by the rate, plus both contributions
				int[] _line = main._schedule[_row];
				double _prev = main._schedule[_row][_i - 1];
				// Each total builds on the previous column, which is why column 0 is seeded before
				// the loop.
				double _grown = _prev * (1.0 + main._rates[435] / 100.0);
				double _withfirst = _grown + main._schedule[_row + 1][_i];
				_line[_i] = (int) (_withfirst + main._schedule[_row + 2][_i]);
			}
		}
		return 0.0;
	}

	public static boolean _isEmpty(BA ba, String _sstr) throws Exception {
		return _trimtext(ba, _sstr).length() < 1;
	}

	public static String _writesetup(BA ba, short _rows, short _c, short _d) throws Exception {
		if (main._amounts[_rows] > 0 || _rowtotal(ba, _rows) > 0.0) {
			String _out = "300," + BA.NumberToString(_c) + "," + BA.NumberToString(_d);
			String _outline = _out + BA.ObjectToString(Common.Chr(13));
			main._writer.WriteLine(_outline);
		}
		return "";
	}

	public static String _writeentry(BA ba, short _rows, short _tow, float _byp, String _wireline) throws Exception {
		if (main._amounts[_rows] > 0 || _rowtotal(ba, _rows) > 0.0) {
			String _out = BA.NumberToString(_tow);
			String _withamount = _out + "," + BA.NumberToString(main._amounts[_rows]);
			// The percent field and wire text are appended only when either is set, so tow 5 with
			// amount 1200 and neither set writes 5,1200.
			String _outline = (_byp != 0.0F || !_wireline.equals("") ? _withamount + ",%" + BA.NumberToString(_byp) + _wireline : _withamount)
					+ BA.ObjectToString(Common.Chr(13));
			main._writer.WriteLine(_outline);
		}
		return "";
	}

	public static String _writereset(BA ba, short _rows) throws Exception {
		// Row 99 writes its reset line whatever its amounts.
		if (main._amounts[_rows] > 0 || _rowtotal(ba, _rows) > 0.0 || _rows == 99) {
			String _outline = "0" + BA.ObjectToString(Common.Chr(13));
			main._writer.WriteLine(_outline);
		}
		return "";
	}

	public static String _writevalue(BA ba, short _rows, short _col, float _value, float _p, String _wireline) throws Exception {
		if (main._amounts[_rows] <= 0) {
			if (main._amounts[_rows] <= 0) {
				return "";
			}
		}
		// A row with no positive amount writes nothing here, and _rowtotal is not consulted.
		String _out = BA.NumberToString(_col) + "," + BA.NumberToString(_roundvalue(ba, _value));
		String _outline = (_p != 0.0F || !_wireline.equals("") ? _out + ",%" + BA.NumberToString(_p) + _wireline : _out)
				+ BA.ObjectToString(Common.Chr(13));
		main._writer.WriteLine(_outline);
		return "";
	}

	public static String _writelabel(BA ba, short _rows, short _addspace) throws Exception {
		if (main._amounts[_rows] > 0 || _rowtotal(ba, _rows) > 0.0) {
			String _prefix = BA.NumberToString(_addspace) + "," + BA.NumberToString(_rows) + ",";
			String _outline;
			// Without a note the row's label is written instead
			if (main._notes[_rows].equals("")) {
				_outline = _prefix + main._labels[_rows] + BA.ObjectToString(Common.Chr(13));
			} else {
				_outline = _prefix + main._notes[_rows] + BA.ObjectToString(Common.Chr(13))
						+ BA.ObjectToString(Common.Chr(10));
			}
			main._writer.WriteLine(_outline);
		}
		return "";
	}

	public static String _writetext(BA ba, short _rows, short _confirmtp, String _what) throws Exception {
		// Because && binds before ||, a positive amount writes the text whatever _confirmtp is.
		if (main._amounts[_rows] > 0 || _rowtotal(ba, _rows) > 0.0 && _confirmtp != 0) {
			String _outline = _what + BA.ObjectToString(Common.Chr(13));
			main._writer.WriteLine(_outline);
		}
		return "";
	}

	public static boolean _fileexists(BA ba, String _sfile) throws Exception {
		return File.Exists("", _sfile);
	}
}
