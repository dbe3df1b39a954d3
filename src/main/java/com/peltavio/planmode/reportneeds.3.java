package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportneeds {
   private static reportneeds mostCurrent = new reportneeds();

   public static int subIndex = 0;

   public static int rangeStart = 0;
   public static int rangeEnd = 0;

   public static short labelX = 0;

   public static double subtotal = 0.0;

   public static String subtotalLabel = "";

   public static short yPos = 0;
   public static short usedHeight = 0;

   public static boolean isHeading = false;

   public static String padding = "";

   public static short fontSize = 0;

   public static short[] itemCounts = null;

   public static String[] labels = null;
   public static String[] units = null;

   public static String unitSuffix = "";

   public static float scaleFactor = 0.0F;
   public static short rowHeight = 0;
   public static short valueWidth = 0;

   public static float lineHeight = 0.0F;

   public static double[] amounts = null;

   public static short firstRow = 0;
   public static short lastRow = 0;

   public static String category = "";

   public static short ageCounter = 0;

   public main mainModule = null;
   public functions functionsModule = null;

    public static String printNeeds(BA ba, ScrollViewWrapper sv, ActivityWrapper activity, String successLabel, String successLabelS, String footerC7, myPDFWriter Writer1) throws Exception {
        // Starts a third of a line higher so the first row's advance lands closer to the previous
        // content. usedHeight is pulled back by a third of the font size so the two counters stay
        // in step.
        yPos = (short) (yPos - (lineHeight / 3.0d));
        usedHeight = (short) (usedHeight - (Double.parseDouble(getFontMode(ba)) / 3.0d));
        // With only the placeholder row present, just row 0 is drawn.
        if (labels[0].equals("*No expenses entered*")) {
            firstRow = 0;
            lastRow = 0;
        }
        short lastIndex = lastRow;
        int i = firstRow;
        // The bound is inclusive, so lastRow itself is drawn.
        while (i <= lastIndex) {
            applyFontStyle(ba, Writer1, main.headerText);
            double amount = amounts[i];
            // Amounts -0.011 and -0.0111 mark heading rows, -0.01111 a heading with a text column
            if (amount != -0.011d && amount != -0.0111d) {
                if (amount == -0.01111d) {
                    isHeading = true;
                    if (!labels[i].equals("")) {
                        yPos = (short) (yPos + (lineHeight * 1.25d));
                    }
                    if (!labels[i].equals("")) {
                        usedHeight = (short) (usedHeight + (Double.parseDouble(getFontMode(ba)) * 1.75d));
                    }
                    applyFontStyle(ba, Writer1, main.headerText);
                    addReportLine(ba, labels[i], sv, activity, (short) 25, yPos, (short) 155, rowHeight, (short) 2, (short) 1, (short) 100, Writer1);
                    applyBoldFont(ba, Writer1, main.footerText);
                    fontSize = 11;
                    padding = functions.padSpaces(ba, 36 - units[i].length());
                    addReportLine(ba, units[i], sv, activity, (short) 135, yPos, (short) 75, rowHeight, (short) 2, (short) 3, (short) 0, Writer1);
                    // Counting restarts here, so the section subtotal covers only rows after this
                    // heading.
                    itemCounts[1] = 0;
                    subtotal = 0.0d;
                    isHeading = false;
                } else {
                    if (category.equals("Disability ")) {
                        // Rows that expand into a range of table rows
                        if (i == 53) {
                            rangeStart = 302;
                            rangeEnd = 331;
                        } else if (i == 54) {
                            rangeStart = 417;
                            rangeEnd = 417;
                        } else if (i == 58) {
                            rangeStart = 182;
                            rangeEnd = 191;
                        } else if (i == 59) {
                            rangeStart = 211;
                            rangeEnd = 218;
                        } else if (i == 60) {
                            rangeStart = 403;
                            rangeEnd = 404;
                        } else if (i == 61) {
                            rangeStart = 286;
                            rangeEnd = 286;
                        } else if (i == 62) {
                            rangeStart = 288;
                            rangeEnd = 289;
                        } else if (i == 63) {
                            rangeStart = 291;
                            rangeEnd = 291;
                        } else {
                            rangeStart = 0;
                            rangeEnd = 0;
                        }
                        int start = rangeStart;
                        int end = rangeEnd;
                        // Zero for both bounds means the row has no range. Its own amount is then
                        // drawn, but only when positive.
                        if (start + end == 0) {
                            if (amounts[i] > 0.0d) {
                                // Each advance is cast to short, so fractions are dropped at every
                                // step. For example, lineHeight 14 times 0.8 gives 11.2, which
                                // adds only 11.
                                yPos = (short) (yPos + (lineHeight * 0.8d));
                                usedHeight = (short) (usedHeight + (Double.parseDouble(getFontMode(ba)) * 1.1d));
                                applyFontStyle(ba, Writer1, main.headerText);
                                addReportLine(ba, labels[i], sv, activity, (short) 30, yPos, (short) 200, rowHeight, (short) 1, (short) 1, (short) 100, Writer1);
                                unitSuffix = "";
                                if (units[i].equals("%")) {
                                    unitSuffix = "%";
                                }
                                applyBoldFont(ba, Writer1, main.footerText);
                                fontSize = 11;
                                // The value is padded to an 18-character field, so a 5-character
                                // number with "%" gets 12 spaces.
                                padding = functions.padSpaces(ba, 18 - (functions.formatNumber(ba, amounts[i]) + unitSuffix).length());
                                addReportLine(ba, functions.formatNumber(ba, amounts[i]) + unitSuffix, sv, activity, (short) 135, yPos, valueWidth, rowHeight, (short) 1, (short) 3, (short) 0, Writer1);
                            }
                        } else {
                            subIndex = start;
                            while (subIndex <= end) {
                                // Only positive cells in column ageCounter are drawn. Each drawn
                                // cell adds to the section subtotal and item count.
                                if (main.dataTable[subIndex][ageCounter] > 0) {
                                    yPos = (short) (yPos + (lineHeight * 0.8d));
                                    usedHeight = (short) (usedHeight + (Double.parseDouble(getFontMode(ba)) * 1.1d));
                                    applyFontStyle(ba, Writer1, main.headerText);
                                    addReportLine(ba, functions.getLabel(ba, (short) subIndex), sv, activity, (short) 30, yPos, (short) 200, rowHeight, (short) 1, (short) 1, (short) 100, Writer1);
                                    applyBoldFont(ba, Writer1, main.footerText);
                                    fontSize = 11;
                                    padding = functions.padSpaces(ba, 18 - functions.formatNumber(ba, main.dataTable[subIndex][ageCounter]).length());
                                    addReportLine(ba, functions.formatNumber(ba, main.dataTable[subIndex][ageCounter]), sv, activity, (short) 135, yPos, valueWidth, rowHeight, (short) 1, (short) 3, (short) 0, Writer1);
                                    subtotal = subtotal + main.dataTable[subIndex][ageCounter];
                                    itemCounts[1]++;
                                }
                                subIndex++;
                            }
                        }
                    } else if ((category.equals("Survivor ") || category.equals("Retirement ")) && amounts[i] > 0.0d) {
                        isHeading = true;
                        // The item is counted even when its amount is 0.01 or less and no value is
                        // printed.
                        itemCounts[1]++;
                        labelX = 30;
                        scaleFactor = 1.3f;
                        subIndex = 1;
                        // A leading "!" or "*" marks an emphasised row and is stripped from the label
                        if (!functions.left(ba, labels[i], 1L).equals("!") && !functions.left(ba, labels[i], 1L).equals("*")) {
                            subIndex = 1;
                            yPos = (short) (yPos + (lineHeight * 0.7d));
                            usedHeight = (short) (usedHeight + (Double.parseDouble(getFontMode(ba)) * 1.1d));
                        } else {
                            // "!" rows keep indent 30 and style 1 and get a taller gap. "*" rows
                            // move to indent 25 and style 2.
                            scaleFactor = 1.6f;
                            if (functions.left(ba, labels[i], 1L).equals("*")) {
                                labelX = 25;
                                subIndex = 2;
                            }
                            String label = labels[i];
                            // Keeps all but the first character and overwrites labels[i], so a
                            // later pass over the same array sees the stripped label.
                            labels[i] = functions.takeLastChars(ba, label, label.length() - 1);
                            yPos = (short) (yPos + (lineHeight * 1.2d));
                            double height = usedHeight;
                            double parseDouble = Double.parseDouble(getFontMode(ba));
                            double factor = scaleFactor;
                            // The sum is narrowed to int before short, which drops the fraction as
                            // the other advances do.
                            usedHeight = (short) (int) (height + (parseDouble * factor));
                        }
                        applyFontStyle(ba, Writer1, main.headerText);
                        addReportLine(ba, labels[i], sv, activity, labelX, yPos, (short) 200, rowHeight, (short) subIndex, (short) 1, (short) 100, Writer1);
                        unitSuffix = "";
                        if (units[i].equals("%")) {
                            unitSuffix = "%";
                        }
                        applyBoldFont(ba, Writer1, main.footerText);
                        fontSize = 11;
                        padding = functions.padSpaces(ba, 18 - (functions.formatNumber(ba, amounts[i]) + unitSuffix).length());
                        // The value is printed and added to the subtotal only above 0.01.
                        if (amounts[i] > 0.01d) {
                            addReportLine(ba, functions.formatNumber(ba, amounts[i]) + unitSuffix, sv, activity, (short) 135, yPos, valueWidth, rowHeight, (short) 1, (short) 3, (short) 0, Writer1);
                            subtotal += amounts[i];
                        }
                    }
                    // This runs for every non-heading row, including Disability rows. The units
                    // column stays blank for "%" (already appended to the value), for "years" and
                    // for zero amounts.
                    if ((unitSuffix = units[i]).equals("%") || amounts[i] == 0.0d || unitSuffix.equals("years")) {
                        unitSuffix = "";
                    }
                    padding = functions.padSpaces(ba, 35);
                    applyFontStyle(ba, Writer1, main.headerText);
                    addReportLine(ba, unitSuffix, sv, activity, (short) 200, yPos, (short) 100, (short) (rowHeight - 2), (short) 1, (short) 3, (short) 0, Writer1);
                    // Row 29 is followed by an extra quarter-line gap.
                    if (i == 29) {
                        yPos = (short) (yPos + (lineHeight * 0.25d));
                        usedHeight = (short) (usedHeight + (Double.parseDouble(getFontMode(ba)) * 0.5d));
                    }
                }
            } else {
                // A single-space label only adds a quarter-line gap and draws no text. An empty
                // label adds no space but still resets the section count and subtotal.
                isHeading = true;
                if (!labels[i].equals("") && !labels[i].equals(" ")) {
                    yPos = (short) (yPos + (lineHeight * 1.25d));
                }
                if (!labels[i].equals("") && !labels[i].equals(" ")) {
                    usedHeight = (short) (usedHeight + (Double.parseDouble(getFontMode(ba)) * 1.75d));
                }
                if (labels[i].equals(" ")) {
                    yPos = (short) (yPos + (lineHeight * 0.25d));
                }
                if (labels[i].equals(" ")) {
                    usedHeight = (short) (usedHeight + (Double.parseDouble(getFontMode(ba)) * 0.5d));
                }
                applyFontStyle(ba, Writer1, main.headerText);
                if (!labels[i].equals(" ")) {
                    addReportLine(ba, labels[i], sv, activity, (short) 25, yPos, (short) 155, rowHeight, (short) 2, (short) 1, (short) 100, Writer1);
                }
                itemCounts[1] = 0;
                subtotal = 0.0d;
                isHeading = false;
            }
            i++;
            // Print a subtotal when the next row starts a new section after more than one item
            if (amounts[i] == -0.011d && itemCounts[1] > 1) {
                padding = functions.padSpaces(ba, 15);
                yPos = (short) (yPos + (lineHeight * 0.25d));
                usedHeight = (short) (usedHeight + (Double.parseDouble(getFontMode(ba)) * 0.5d));
                applyBoldFont(ba, Writer1, main.footerText);
                fontSize = 11;
                addReportLine(ba, functions.mid(ba, subtotalLabel, 1, 13), sv, activity, (short) 152, yPos, valueWidth, rowHeight, (short) 2, (short) 1, (short) 0, Writer1);
                yPos = (short) (yPos + (lineHeight * 0.8d));
                usedHeight = (short) (usedHeight + (Double.parseDouble(getFontMode(ba)) * 1.1d));
                applyBoldFont(ba, Writer1, main.footerText);
                fontSize = 11;
                padding = functions.padSpaces(ba, 18 - functions.formatNumber(ba, subtotal).length());
                addReportLine(ba, functions.formatNumber(ba, subtotal), sv, activity, (short) 135, yPos, valueWidth, rowHeight, (short) 1, (short) 3, (short) 0, Writer1);
                subtotal = 0.0d;
                if (!units[i].equals("")) {
                    padding = functions.padSpaces(ba, 35);
                    applyFontStyle(ba, Writer1, main.headerText);
                    addReportLine(ba, units[i], sv, activity, (short) 200, yPos, (short) 100, (short) (rowHeight - 2), (short) 1, (short) 3, (short) 0, Writer1);
                }
            }
        }
        // Always returns an empty string; the output goes through addReportLine.
        return "";
    }
}
