package com.peltavio.planmode;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportdata {
    private static reportdata mostCurrent = new reportdata();

    // Report layout and text state
    public static int labelLength = 0;
    public static int pageSpacing = 0;
    public static int fieldCount = 0;
    public static short leftMargin = 0;
    public static String amountText = "";
    public static short columnLeft = 0;
    public static short cursorY = 0;
    public static short labelWidth2 = 0;
    public static short cellPadding1 = 0;
    public static short cellPadding2 = 0;
    public static boolean hasFooter = false;
    public static short columnFlag = 0;
    public static String headerText = "";
    public static short fontSize = 0;
    public static short itemCount = 0;
    public static short fontSize2 = 0;
    public static short columnCount = 0;
    public static short alignment = 0;
    public static String dataTitle = "";
    public static String planText = "";
    public static String footerText = "";
    public static short offsetY = 0;
    public static String captionText = "";
    public static short sortKey = 0;
    public static short columnWidth = 0;
    public static short groupLevel = 0;
    public static short groupCount = 0;
    public static float scaleFactor = 0.0f;
    public static short marginLeft2 = 0;
    public static short marginTop2 = 0;
    public static float columnWidth5 = 0.0f;
    public static float ratioY = 0.0f;

    // Builds the "Input Data Items" report: title, profile line, a row of years and a row of values.
    public static String buildPlanSummary(final BA ba, final ScrollViewWrapper dataPanel, final ActivityWrapper scrollView, String locationName, String fileName, String subject, final myPDFWriter pdfwriter) throws Exception {
        Reflection reflection = new Reflection();
        // Copy ranges of the item table into the slots the report reads
        for (int i = 233; i <= 241; i++) {
            // Copies itemTypes 14..22 into 233..241 (233 reads 14, 241 reads 22). The next loops
            // copy 78..82 into 247..251 and 84..88 into 252..256, so 83 is not copied.
            main.itemTypes[i] = main.itemTypes[i - 219];
        }
        for (int i = 247; i <= 251; i++) {
            main.itemTypes[i] = main.itemTypes[i - 169];
        }
        for (int i = 252; i <= 256; i++) {
            main.itemTypes[i] = main.itemTypes[i - 168];
        }
        Common.ProgressDialogHide();
        // Keeps valueArray[41] because kinds outside 5..8 overwrite it with baseColumnValue. It is
        // written back near the end.
        sortKey = (short) (int) main.valueArray[41];
        if (main.useAltYear) {
            offsetY = main.altYearIndex;
        }
        String spouseLabel = "Spouse";
        String clientLabel = "You";
        String profileOwner = "Spouse's ";
        if (main.survivorIsSpouse || main.survivorIsClient) {
            offsetY = main.eventYearIndex;
            footerText = "Survivor's Life";
            // The event year index doubles as the label offset, and an index of 0 becomes 2.
            if ((labelLength = main.eventYearIndex) == 0) {
                labelLength = 2;
            }
            if (main.survivorIsSpouse) {
                String ownerName = main.clientName.trim() + "'s ";
                profileOwner = main.clientName.trim().equals("") ? "Yours " : ownerName;
                captionText = main.spouseName;
                if (main.spouseName.trim().equals("")) {
                    captionText = "Spouse";
                }
            } else if (main.spouseName.equals("")) {
                captionText = main.clientName;
                if (main.clientName.trim().equals("")) {
                    captionText = "You";
                }
                if (main.axisValues[56] == 0) {
                    main.spouseName.trim().equals("");
                } else {
                    main.spouseName.equals("");
                }
            } else {
                profileOwner = main.spouseName.trim() + "'s ";
                captionText = main.clientName;
                if (main.clientName.trim().equals("")) {
                    captionText = "You";
                }
            }
        } else {
            profileOwner = "";
        }
        // Turns a doubled possessive into a single one, so "James's " becomes "James' ". With an
        // empty owner the subtitle is just the menu name plus " Profile".
        String subtitle = profileOwner.replace("s's", "s'") + main.menuName + " Profile";
        if (main.clientDisabled || main.spouseDisabled) {
            footerText = "Disability";
            if ((labelLength = main.eventYearIndex) == 0) {
                labelLength = 2;
            }
            if (main.clientDisabled) {
                subtitle = main.clientName;
                if (!main.clientName.trim().equals("")) {
                    clientLabel = subtitle;
                }
            } else {
                clientLabel = subtitle;
            }
            if (main.spouseDisabled) {
                String spouseName = main.spouseName;
                if (!main.spouseName.trim().equals("")) {
                    spouseLabel = spouseName;
                }
            } else {
                spouseLabel = clientLabel;
            }
            short eventYear = main.eventYearIndex;
            // Year indexes are 1-based, so index 3 with startYear 50 prints 52.
            subtitle = spouseLabel + " Disabled in " + BA.NumberToString(eventYear + main.startYear - 1);
        }
        alignment = main.reportType;
        columnWidth = 11;
        groupLevel = 80;
        scaleFactor = main.widthScale;
        marginLeft2 = 3;
        labelWidth2 = 10;
        groupCount = 0;
        // valueArray[58] equal to 1 switches kinds 5..8 to the compact column layout.
        if (main.valueArray[58] == 1.0F) {
            short reportKind = alignment;
            if (reportKind > 4 && reportKind < 9) {
                columnWidth = 8;
                groupLevel = 45;
                scaleFactor = 1.2F;
                marginLeft2 = 5;
                labelWidth2 = 7;
                groupCount = 30;
            }
        }
        float rowHeight = Common.DipToCurrent(labelWidth2) * main.rowScale;
        columnWidth5 = rowHeight;
        // A zero rowScale falls back to the unscaled height. Otherwise the height has a floor of 4
        // dip, so 10 dip times 0.3 gives 3 dip, which is raised to 4.
        if (rowHeight == 0.0F) {
            columnWidth5 = Common.DipToCurrent(labelWidth2);
        } else if (rowHeight < Common.DipToCurrent(4)) {
            columnWidth5 = Common.DipToCurrent(4);
        }
        ratioY = columnWidth5;
        short reportKind = alignment;
        int rowShift;
        int columnShift;
        // Kinds 5..8 draw five year columns with no shift. Every other kind draws one column
        // shifted right by 75.
        if (reportKind >= 5 && reportKind <= 8) {
            columnCount = 5;
            rowShift = 0;
            columnShift = 0;
        } else {
            columnCount = 1;
            main.valueArray[41] = main.baseColumnValue;
            rowShift = 75;
            columnShift = 75;
        }
        String title;
        if (alignment == 21) {
            itemCount = 0;
            title = "Input Data Items";
        } else {
            title = "";
        }
        // Only kind 21 has a title. Any other kind returns here before a view is added, with the
        // static layout fields and valueArray[41] already changed.
        if (title.equals("")) {
            return "";
        }
        fontSize2 = 5;
        dataPanel.Initialize(ba, 500);
        View panelView = dataPanel.getObject();
        scrollView.AddView(panelView, Common.DipToCurrent(5), Common.DipToCurrent(5),
            (int) (Common.DipToCurrent(320) * main.widthScale),
            (int) (Common.DipToCurrent(280) * main.heightScale));
        _addtextlabel(ba, title, dataPanel, scrollView, (short) 5, (short) 3, (short) 2, (short) 1, pdfwriter);
        _addtextlabel(ba, "     " + subtitle, dataPanel, scrollView, (short) 32, (short) 2, (short) 2, (short) 0, pdfwriter);
        main.showMiniButtons = true;
        cursorY = 60;
        cellPadding1 = 60;
        // The panel is made large while drawing and shrunk to its content at the end.
        dataPanel.getPanel().setHeight(Common.DipToCurrent(4000));
        dataPanel.getPanel().setWidth(Common.DipToCurrent(800));
        // Calls IsFree through processBA when there is one, otherwise through ba.
        BA target = ba.processBA == null ? ba : ba.processBA;
        if (Common.CallSubNew(target, main.getObject(), "IsFree").equals(false) || main.reportsShown) {
            pdfwriter.setFont("Times-Bold", "Helvetica");
        }
        _writereportheader(ba, pdfwriter);
        labelLength = rowShift;
        short kind = alignment;
        if (kind > 8) {
            labelLength = 15;
        }
        leftMargin = (short) columnShift;
        if (kind > 8) {
            leftMargin = 15;
        }
        fieldCount = 5;
        // Year row
        short yearColumns = columnCount;
        for (columnFlag = 1; columnFlag <= yearColumns; columnFlag++) {
            _setboldfont(ba, pdfwriter, main.labelFont);
            fontSize = 11;
            headerText = functions.padSpaces(ba, 8);
            if (alignment > 8) {
                headerText = functions.padSpaces(ba, 15);
            }
            // With fieldCount 5, groupLevel 80 and labelLength 75, column 1 starts at 160 and
            // column 2 at 240.
            columnLeft = (short) (fieldCount + groupLevel + groupLevel * (columnFlag - 1) + labelLength);
            // Column 1 with leftMargin 75 gives 175, and each later column adds 75.
            cellPadding2 = (short) ((columnFlag - 1) * 75 + 100 + leftMargin);
            // valueArray[41..45] hold one year index per column. An index of 0 leaves that column
            // blank.
            short year = (short) (int) main.valueArray[columnFlag + 40];
            // For kinds above 8 the event year overrides the alternate year, because the later
            // test wins.
            if (alignment > 8) {
                if (main.useAltYear) {
                    year = main.altYearIndex;
                }
                if (main.survivorIsClient || main.survivorIsSpouse) {
                    year = main.eventYearIndex;
                }
                if (main.clientDisabled || main.spouseDisabled) {
                    year = main.eventYearIndex;
                }
                hasFooter = false;
            }
            if (year != 0) {
                _addreportlabel(ba, BA.NumberToString(main.startYear + year - 1),
                    dataPanel, scrollView, columnLeft, cursorY, (short) 70,
                    columnWidth, (short) 1, (short) 3, (short) 0, pdfwriter);
            }
        }
        cursorY = (short) (int) (cursorY + ratioY / 4.0);
        // The page counter text is parsed as a number. Non-numeric text throws
        // NumberFormatException out of this method.
        cellPadding1 = (short) (int) (cellPadding1 + Double.parseDouble(_getpagecounter(ba)) / 5.0);
        // hasFooter is true only while the data title label is drawn.
        hasFooter = true;
        _addreportlabel(ba, dataTitle, dataPanel, scrollView, (short) (labelLength + 5),
            cursorY, (short) 110, columnWidth, (short) 2, (short) 1, (short) 24, pdfwriter);
        hasFooter = false;
        labelLength = rowShift;
        // The value row shift is 15 for kinds above 8, 75 below 5 and 0 for 5..8.
        pageSpacing = 0;
        short kindForValues = alignment;
        if (kindForValues > 8) {
            pageSpacing = 15;
        } else if (kindForValues < 5) {
            pageSpacing = 75;
        }
        // Value row
        short valueColumns = columnCount;
        for (columnFlag = 1; columnFlag <= valueColumns; columnFlag++) {
            _setboldfont(ba, pdfwriter, main.labelFont);
            fontSize = 11;
            headerText = functions.padSpaces(ba, 8);
            if (main.extraWidth > 0) {
                headerText = functions.padSpaces(ba, 7);
            }
            if (alignment > 8) {
                headerText = functions.padSpaces(ba, 15);
            }
            // For kinds below 5 this gives 160 for column 1, matching the year label above it.
            columnLeft = (short) (groupLevel + 5 + groupLevel * (columnFlag - 1) + pageSpacing);
            cellPadding2 = (short) ((columnFlag - 1) * 75 + 100 + leftMargin);
            // labelLength is reused here as the character count taken from amountText: 5, or 6
            // when extraWidth is positive.
            labelLength = 5;
            if (main.extraWidth > 0) {
                labelLength = 6;
            }
            // A value is drawn only under a column whose year slot is nonzero.
            if (main.valueArray[columnFlag + 40] != 0.0F) {
                _addreportlabel(ba, functions.left(ba, amountText, labelLength),
                    dataPanel, scrollView, columnLeft, cursorY, (short) 70,
                    columnWidth, (short) 1, (short) 3, (short) 0, pdfwriter);
            }
        }
        if (planText.length() > 1) {
            cellPadding1 = (short) (int) (cellPadding1 + Double.parseDouble(_getpagecounter(ba)));
        }
        if (alignment == 21) {
            columnCount = 1;
            _showconfirmdialog(ba, dataPanel, scrollView, locationName, "OK", "Cancel", pdfwriter);
        }
        main.valueArray[41] = sortKey;
        PanelWrapper panel = dataPanel.getPanel();
        // The final height is marginTop2 plus footerHeight plus 50, but never less than
        // minPanelHeight.
        panel.setHeight(marginTop2 + main.footerHeight + 50);
        if (dataPanel.getPanel().getHeight() < main.minPanelHeight) {
            PanelWrapper shortPanel = dataPanel.getPanel();
            shortPanel.setHeight((int) main.minPanelHeight);
        }
        return "";
    }

}
