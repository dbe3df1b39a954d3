/* Stand-in for the PDF writer library's paper size (not the original library): only its type is used. */
package com.rootsoft.pdfwriter;

public class PaperSize {
}
