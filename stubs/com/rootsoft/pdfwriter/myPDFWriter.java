/*
 * Stand-in for the PDF writer library (not the original library): writes real PDF pages through
 * Apache PDFBox. Coordinates are PDF points on a US Letter page, from its bottom left corner.
 */
package com.rootsoft.pdfwriter;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.File;
import java.io.IOException;

public class myPDFWriter {
	private PDDocument document;
	private PDPageContentStream page;
	private PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);

	/** Starts a document with one empty page. */
	public void Initialize() throws IOException {
		document = new PDDocument();
		newPage();
	}

	public void newPage() throws IOException {
		if (page != null)
			page.close();
		PDPage p = new PDPage(PDRectangle.LETTER);
		document.addPage(p);
		page = new PDPageContentStream(document, p);
	}

	/** Chooses one of the standard fonts by its PDF name, such as "Times-Bold"; the subtype is always Type1. */
	public void setFont(String subtype, String baseFont) {
		for (Standard14Fonts.FontName name : Standard14Fonts.FontName.values())
			if (name.getName().equals(baseFont))
				font = new PDType1Font(name);
	}

	public void addText(int x, int y, int fontSize, String text) throws IOException {
		StringBuilder shown = new StringBuilder();
		for (char c : text.toCharArray()) {
			try {
				font.encode(String.valueOf(c));
				shown.append(c);
			} catch (IllegalArgumentException e) {
				shown.append('?');
			}
		}
		page.beginText();
		page.setFont(font, fontSize);
		page.newLineAtOffset(x, y);
		page.showText(shown.toString());
		page.endText();
	}

	public void writeToFile(String path) throws IOException {
		page.close();
		page = null;
		document.save(new File(path));
		document.close();
	}
}
