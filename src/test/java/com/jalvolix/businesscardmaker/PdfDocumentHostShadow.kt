/*
 * Stands in for PdfDocument under Robolectric so that PDF export can run on the host. startPage
 * gives the caller a Canvas over a white bitmap the size of the page and records that page.
 * writeTo then turns every recorded page, in start order, into a minimal PDF 1.4 file that shows
 * each bitmap as a full-page RGB image. finishPage and close do nothing, so pages can only be
 * written after they are drawn and before writeTo is called.
 */
package com.jalvolix.businesscardmaker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream

/**
 * Host stand-in: Robolectric has no PDF backend for android.graphics.pdf.PdfDocument (its natives answer 0, so
 * startPage throws "document is closed!"). Each page is drawn on a bitmap of the page's size and written as a
 * plain PDF page of that MediaBox showing the bitmap.
 */
@Implements(PdfDocument::class)
class PdfDocumentHostShadow {
    /**
     * Holds each started page's info and its drawing surface in start order; writeTo numbers the
     * PDF objects from this order.
     */
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, Bitmap>>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        pages += info to bitmap
        // Page has no public constructor, so it is built by reflection from its (Canvas, PageInfo)
        // constructor; drawing on page.canvas fills the recorded bitmap.
        val page = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        return page.apply { isAccessible = true }.newInstance(Canvas(bitmap), info)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {}

    @Implementation
    fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.first }

    @Implementation
    fun close() {}

    @Implementation
    fun writeTo(out: OutputStream) {
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        // The object number is the count of offsets after appending, so the first object is 1;
        // each offset is taken before writing so the xref points at "N 0 obj".
        fun obj(dict: String, stream: ByteArray? = null) {
            offsets += pdf.size()
            pdf.write("${offsets.size} 0 obj\n$dict\n".toByteArray())
            if (stream != null) pdf.write("stream\n".toByteArray() + stream + "\nendstream\n".toByteArray())
            pdf.write("endobj\n".toByteArray())
        }
        pdf.write("%PDF-1.4\n".toByteArray())
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        // Objects 1 and 2 are the catalog and the page tree, and each page then adds three objects
        // (page, content, image), so page i is object 3+3i: page 1 is 6, its content 7, its image
        // 8.
        obj("<< /Type /Pages /Count ${pages.size} /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] >>")
        pages.forEachIndexed { i, (info, bitmap) ->
            val (w, h) = info.pageWidth to info.pageHeight
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${5 + 3 * i} 0 R >> >> /Contents ${4 + 3 * i} 0 R >>")
            // The matrix scales the image's unit square to w by h points, so the bitmap fills the
            // MediaBox.
            val content = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
            obj("<< /Length ${content.size} >>", content)
            val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
            val rgb = ByteArrayOutputStream().also { b ->
                DeflaterOutputStream(b).use { z -> pixels.forEach { z.write(byteArrayOf((it shr 16).toByte(), (it shr 8).toByte(), it.toByte())) } }
            }.toByteArray()
            obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length ${rgb.size} >>", rgb)
        }
        val xref = pdf.size()
        // The xref starts with the free entry for object 0, so it has one more entry than there
        // are objects.
        pdf.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n".toByteArray())
        // Each entry is exactly 20 bytes: a 10-digit offset, generation 00000, "n", a space and a
        // newline.
        offsets.forEach { pdf.write("%010d 00000 n \n".format(it).toByteArray()) }
        pdf.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        out.write(pdf.toByteArray())
    }
}
