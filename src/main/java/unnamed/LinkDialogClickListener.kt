package unnamed

import android.content.DialogInterface
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.EditText
import org.wordpress.aztec.AztecText

class LinkDialogClickListener(
    private val editor: AztecText,
    private val urlField: EditText,
    private val anchorField: EditText,
    private val openInNewWindow: CheckBox
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // The first trim strips control characters and spaces; the second also strips other
        // whitespace that trim() recognises.
        val url = urlField.text.toString().trim { it <= ' ' }.trim()

        val protocolUrl: String
        if (editor.f.c(url)) {
            protocolUrl = "mailto:" + url
        } else {
            protocolUrl = if (!editor.g.containsMatchIn(url)) {
                "http://$url"
            } else {
                url
            }
        }

        val cleanUrl = TextUtils.htmlEncode(protocolUrl)
        // The anchor is only trimmed, never HTML-escaped.
        val anchorString = anchorField.text.toString().trim { it <= ' ' }
        val openInNewWindowValue = openInNewWindow.isChecked

        editor.link(
            cleanUrl,
            anchorString,
            openInNewWindowValue
        )
    }
}
