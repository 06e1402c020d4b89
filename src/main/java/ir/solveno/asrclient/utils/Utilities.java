/*
 * Static helpers used across the app: reading WAV payloads and whole files, gzip writing and
 * reading, converting notes to and from HTML, formatting digits and device names, stack-trace
 * text, MD5 hashing, and building toasts and dialogs. The two toast fields are shared state: the
 * first call to each show method creates and styles its Toast, later calls reuse it, and
 * cancelToast hides both. readFromGZipped reads the whole file through readBinaryFile before
 * inflating it. The byte-array readers catch errors and return an empty array, while the text
 * readers, the writers and the gzip read and write helpers throw IOException.
 */
package ir.solveno.asrclient.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.solveno.asrclient.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Utility methods used across the application.
 */

public class Utilities {

    public static final String WAV_FILE_EXTENSION = ".raw";
    public static final String METADATA_FILE_EXTENSION = ".meta";
    private static final String TAG = "Utilities";

    /*
    Reads raw binary data from a wave file. Remove the 44 start bytes that are for wave header.
     */
    public static byte[] readWavFile(String fileName) {
        File file = new File(fileName);
        // A missing file has length 0 and makes the RandomAccessFile constructor throw, so it ends
        // as an empty array.
        int size = (int) file.length();
        RandomAccessFile f = null;
        byte[] bytes = new byte[0];
        try {
            f = new RandomAccessFile(file, "r");
            int offset = 44;  // Read the data from the file after 44th byte. First 44 bytes are reserved for wave header.
            f.seek(offset);
            // Only files of at least 44 bytes yield data: a 1044-byte file gives the 1000 bytes
            // after the header, while a 40-byte file gives an empty array even though the seek
            // past its end succeeds.
            if (size >= 44) {
                bytes = new byte[size - 44];
                f.readFully(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure replaces a partly filled buffer with an empty array, the same result a
            // header-only file gives.
            bytes = new byte[0];
        } finally {
            // Closing in finally releases the handle on both paths; an error while closing is
            // ignored.
            if (f != null) {
                try {
                    f.close();
                } catch (IOException ignore) {
                }
            }
        }
        return bytes;
    }

    /*
    Reads raw binary data from a wave stream. Remove the 44 start bytes that are for wave header.
     */
    public static byte[] readWavFile(InputStream is) {
        try {
            // Skips the 44-byte header, sizes the buffer from available() and reads once; the
            // stream is closed here on success, and any exception gives an empty array.
            is.skip(44);
            byte[] bytes = new byte[is.available()];
            is.read(bytes);
            is.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }


    /*
     Reads the binary content of the file
     */
    public static byte[] readBinaryFile(String filePath) {
        return readBinaryFile(new File(filePath));
    }

    /*
     Reads the binary content of the file
     */
    public static byte[] readBinaryFile(File file) {
        // The whole file is read in one pass into an array sized from its length; a missing or
        // unreadable file gives an empty array.
        int size = (int) file.length();
        RandomAccessFile f = null;
        byte[] bytes = new byte[0];
        try {
            f = new RandomAccessFile(file, "r");
            bytes = new byte[size];
            f.readFully(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            bytes = new byte[0];
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException ignore) {
                }
            }
        }
        return bytes;
    }

    public static String normalizeDigits(String s) {

        StringBuilder stringBuilder = new StringBuilder(s);

        // Each ASCII digit is replaced in place by the matching Extended Arabic-Indic digit, so
        // "Room 42" becomes "Room ۴۲"; the length never changes, so index i stays valid in the
        // builder.
        for (int i = 0; i < s.length(); i++) {
            char ch = stringBuilder.charAt(i);
            if (ch == '0') {
                ch = '۰';
            } else if (ch == '1') {
                ch = '۱';
            } else if (ch == '2') {
                ch = '۲';
            } else if (ch == '3') {
                ch = '۳';
            } else if (ch == '4') {
                ch = '۴';
            } else if (ch == '5') {
                ch = '۵';
            } else if (ch == '6') {
                ch = '۶';
            } else if (ch == '7') {
                ch = '۷';
            } else if (ch == '8') {
                ch = '۸';
            } else if (ch == '9') {
                ch = '۹';
            } else {
                // Non-digits skip setCharAt and are left as they are.
                continue; // don't change
            }
            stringBuilder.setCharAt(i, ch);
        }

        return stringBuilder.toString();
    }

    public static String getStackTrace(Throwable throwable) {
        try {
            // Produces text like printStackTrace: the class and message, then one "    at
            // Class.method(File:line)" line per frame; a throwable with an empty trace adds no
            // block of its own.
            StringBuilder builder = new StringBuilder(128);
            StackTraceElement[] trace = throwable.getStackTrace();
            if (trace != null && trace.length > 0) {
                builder.append(throwable.getClass());
                builder.append(": ");
                builder.append(throwable.getMessage());
                builder.append("\n");
                for (StackTraceElement traceElement : trace) {
                    builder.append("    at ");
                    builder.append(traceElement.getClassName());
                    builder.append('.');
                    builder.append(traceElement.getMethodName());
                    builder.append('(');
                    builder.append(traceElement.getFileName());
                    builder.append(':');
                    builder.append(traceElement.getLineNumber());
                    builder.append(')');
                    builder.append("\n");
                }
            }
            Throwable cause = throwable.getCause();
            // Walks the whole cause chain, adding each cause's block under a "Caused By:" line.
            while (cause != null) {
                trace = cause.getStackTrace();
                if (trace != null && trace.length > 0) {
                    builder.append("Caused By:");
                    builder.append("\n");
                    builder.append(cause.getClass());
                    builder.append(": ");
                    builder.append(cause.getMessage());
                    builder.append("\n");
                    for (StackTraceElement traceElement : trace) {
                        builder.append("    at ");
                        builder.append(traceElement.getClassName());
                        builder.append('.');
                        builder.append(traceElement.getMethodName());
                        builder.append('(');
                        builder.append(traceElement.getFileName());
                        builder.append(':');
                        builder.append(traceElement.getLineNumber());
                        builder.append(')');
                        builder.append("\n");
                    }
                }
                cause = cause.getCause();
            }
            return builder.toString();
        } catch (Exception ex) {
            // If building the text throws, the standard printStackTrace output is captured
            // instead, so a string is still returned.
            StringWriter errors = new StringWriter();
            throwable.printStackTrace(new PrintWriter(errors, true));
            return errors.getBuffer().toString();
        }
    }

    public static String readAllText(String path) throws IOException {
        return readAllText(new File(path));
    }

    public static String readAllText(File file) throws IOException {

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            int size = (int) file.length();
            byte[] buffer = new byte[size];
            // The whole file must arrive in a single read: fewer bytes than the file length raises
            // IOException instead of returning partial text. The bytes are decoded as UTF-8.
            if (inputStream.read(buffer) == size) {
                return new String(buffer, "UTF-8");
            } else {
                throw new IOException("Invalid number of bytes are read from file.");
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ex) {
                }
            }
        }
    }

    /*
    Returns the version name of the SplRecording app.
     */
    public static String getVersionInfo(PackageManager packageManager) {

        int versionNumber;
        String versionName = "versionName not found";
        try {
            // Looks up another installed package, not this app; when that package is absent, the
            // placeholder set above is returned.
            PackageInfo packageInfo = packageManager.getPackageInfo("ir.solveno.splrecordingapp", 0);
            versionNumber = packageInfo.versionCode;
            versionName = packageInfo.versionName;
            Log.d(TAG, "SplRecording versionNumber: '" + versionNumber + "'");
            Log.d(TAG, "SplRecording  versionName: '" + versionName + "'");
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "No SplRecording installation detected. Please install first, then retry.");
            return (versionName);
        }
        return versionName;
    }

    /*
    Reads all data from a inputStream and returns it as string.
     */
    public static String readInputStreamAsText(InputStream inputStream) throws IOException {
        StringBuilder bodyBuilder = new StringBuilder();
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            // readLine strips each line terminator and a "\n" is added after every line, so
            // "a\r\nb" becomes "a\nb\n"; the stream is closed in finally even when reading throws.
            while ((line = bufferedReader.readLine()) != null) {
                bodyBuilder.append(line);
                bodyBuilder.append("\n");
            }
            return bodyBuilder.toString();
        } finally {
            try {
                inputStream.close();
            } catch (Throwable ex) {
            }
        }
    }

    /*
    Saves the string into a file.
     */
    public static void saveToFile(String path, String text) throws IOException {
        saveToFile(new File(path), text);
    }

    /*
    Saves the string into a file.
     */
    public static void saveToFile(File file, String text) throws IOException {
        // FileWriter uses the platform default charset and replaces existing content; closing the
        // buffered writer in finally flushes the text and closes the file.
        FileWriter fileWriter = new FileWriter(file);
        BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
        try {
            bufferedWriter.write(text);
        } finally {
            bufferedWriter.close();
        }
    }


    /*
    Calculates and returns MD5 value of the input string.
     */
    public static String calculateMD5(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Encoded with the platform default charset, so the hash of non-ASCII input depends on
            // that setting.
            byte[] inputBytes = input.getBytes();
            digest.update(inputBytes, 0, inputBytes.length);
            byte[] messageDigest = digest.digest();
            BigInteger number = new BigInteger(1, messageDigest);
            // The 128-bit digest is read as a positive BigInteger and printed as 32 uppercase hex
            // digits, zero-padded on the left.
            return String.format(Locale.ENGLISH, "%1$032X", number);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // When MD5 is unavailable, the input itself is returned.
        return input;
    }

    /**
     * Shared by both showToast overloads, so each call updates one toast instead of creating
     * another.
     */
    private static Toast toast = null;

    /**
     * Shows a toast for short time.
     */
    public static void showToast(Context context, String str) {
        showToast(context, str, Toast.LENGTH_SHORT);
    }

    /**
     * Shows a toast for a specific duration.
     */
    public static void showToast(Context context, String str, int duration) {
        // Only the first call creates and styles the toast, using that call's context; later calls
        // keep that context, the gravity and the styling, and change only the text and duration.
        if (toast == null) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
            toast = Toast.makeText(context, str, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // The message view is styled through a LinearLayout cast first, then through a plain
            // ViewGroup. If both fail (text toasts have no view from Android 11 on), the toast keeps the default look.
            try {
                ViewGroup viewGroup = (LinearLayout) toast.getView();
                TextView messageTextView = (TextView) viewGroup.getChildAt(0);
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
                messageTextView.setTypeface(typeface);
            } catch (ClassCastException | NullPointerException ex1) {
                try {
                    ViewGroup viewGroup = (ViewGroup) toast.getView();
                    TextView messageTextView = (TextView) viewGroup.getChildAt(0);
                    messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
                    messageTextView.setTypeface(typeface);
                } catch (Exception ex2) {
                }
            }
        } else {
            toast.setDuration(duration);
            toast.setText(str);
        }
        toast.show();
    }

    /**
     * A separate instance, so centered and bottom messages each keep their own gravity.
     */
    private static Toast bottomToast = null;

    /**
     * Shows a toast that is located at bottom of the screen.
     */
    public static void showBottomToast(Context context, String str, int duration) {
        // Follows the same create-once, reuse-later pattern as showToast.
        if (bottomToast == null) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
            bottomToast = Toast.makeText(context, str, duration);
            bottomToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            try {
                ViewGroup viewGroup = (LinearLayout) bottomToast.getView();
                TextView messageTextView = (TextView) viewGroup.getChildAt(0);
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
                messageTextView.setTypeface(typeface);
            } catch (ClassCastException | NullPointerException ex1) {
                try {
                    ViewGroup viewGroup = (ViewGroup) bottomToast.getView();
                    TextView messageTextView = (TextView) viewGroup.getChildAt(0);
                    messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
                    messageTextView.setTypeface(typeface);
                } catch (Exception ex2) {
                }
            }
        } else {
            bottomToast.setDuration(duration);
            bottomToast.setText(str);
        }
        bottomToast.show();
    }

    /**
     * Hide all visible toasts.
     */
    public static void cancelToast() {
        // Both fields stay set after cancel, so the next show call reuses the cancelled toast.
        if (toast != null) {
            toast.cancel();
        }
        if (bottomToast != null) {
            bottomToast.cancel();
        }
    }

    /**
     * Return the detailed name of device with version name and android version.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String version = ";" + android.os.Build.VERSION.SDK_INT + ";" + android.os.Build.VERSION.RELEASE + ";1.3.8 G";
        // When the model already starts with the manufacturer (ignoring case), only the
        // capitalized model is used; otherwise the capitalized manufacturer and the raw model are
        // joined with ';'. Manufacturer "acme" with model "x1" gives "Acme;x1;" plus the SDK
        // level, the release and the same version name that User stores.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model) + version;
        } else {
            return capitalize(manufacturer) + ";" + model + version;
        }
    }

    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        // Uppercases the first letter at the start and after each whitespace; non-letters leave
        // the flag set, so "acme one" becomes "Acme One" and "3d view" becomes "3D View".
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }
        return phrase.toString();
    }

    /**
     * Sleeps the current thread for the given milliseconds.
     */
    public static void sleep(int milliSeconds) {
        try {
            // The interrupt is swallowed and Thread.sleep has already cleared the interrupted
            // status, so callers cannot see it.
            Thread.sleep(milliSeconds);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Returns server address and port number.
     */
    public static Tuple2<String, Integer> getServerAddress() {
        // Returns the shared constant host-and-port pair held in the field declared below.
        return serverAddress;
    }

    /**
     * Server address
     */
    private static final Tuple2<String, Integer> serverAddress = new Tuple2<>("speech-server.example", 1234);

    /**
     * Creates a dialog that shows an html help message with an ok button.
     */
    public static AlertDialog getHelpAlertDialog(Context context, String title, String message) {

        Log.d(TAG, "showDialog was triggered.");
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog_webview, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        TextView alertTitle = dialogView.findViewById(R.id.alertTitle);
        WebView messageWV = dialogView.findViewById(R.id.message);
        Button okButton = dialogView.findViewById(R.id.button3);
        okButton.setText(context.getResources().getString(R.string.ok));
        alertTitle.setText(title);
        // The asset folder is the base URL, so relative image or stylesheet links in the HTML load
        // files bundled under assets.
        messageWV.loadDataWithBaseURL("file:///android_asset/", message, "text/html", "utf-8", null);
        final AlertDialog alertDialog = dialogBuilder.create();
        // The OK button dismisses the created dialog. The dialog is returned unshown, so the
        // caller must call show.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "showDialog was dismissed.");
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }

    /**
     * Creates a progress dialog with the specific message.
     */
    public static AlertDialog getProgressDialog(Context context, String title) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.custom_progress_dialog, null);
        dialogBuilder.setView(dialogView);
        // Back press and outside touches cannot close it, so the caller must dismiss it when the
        // work ends.
        dialogBuilder.setCancelable(false);
        TextView message = dialogView.findViewById(R.id.message);
        message.setText(title);
        return dialogBuilder.create();
    }

    /**
     * Delete the specific file if exists.
     */
    public static void deleteFileIfExist(String path) {
        File file = new File(path);
        if (file.exists()) {
            try {
                Log.d(TAG, "Try to delete : " + path);
                // A failed delete that returns false is not logged; only exceptions are.
                if (file.delete()) {
                    Log.d(TAG, "File was deleted successfully.");
                }
            } catch (Exception e) {
                Log.e(TAG, Utilities.getStackTrace(e));
            }
        }
    }

    /**
     * Checks whether the file content is compressed as gzip or not.
     */
    static boolean isGZipped(File file) {

        RandomAccessFile accessFile = null;
        try {
            accessFile = new RandomAccessFile(file, "r");
            // The first two bytes are combined little-endian and compared with the gzip magic
            // number; in a file shorter than two bytes read returns -1, which makes the value
            // 0xffff and the result false.
            int magic = accessFile.read() & 0xff | ((accessFile.read() << 8) & 0xff00);
            return magic == GZIPInputStream.GZIP_MAGIC;
        } catch (Exception ignore) {
            return false;
        } finally {
            try {
                if (accessFile != null) {
                    accessFile.close();
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Saves the specific string as compressed gzip.
     */
    static boolean writeAsGZipped(File file, String content) throws IOException {
        // Encoded as UTF-8 and compressed into the file, replacing earlier content; closing the
        // gzip stream writes its trailer, and the return value only reports that the file exists
        // afterwards.
        byte[] bytes = content.getBytes("UTF-8");
        FileOutputStream outputStream_file = new FileOutputStream(file);
        GZIPOutputStream compressedStream = new GZIPOutputStream(outputStream_file);
        compressedStream.write(bytes);
        compressedStream.flush();
        compressedStream.close();
        outputStream_file.close();
        return file.exists();
    }


    /**
     * Deserialize and de-compress the string from zipped file.
     */
    static String readFromGZipped(File file) throws IOException {

        // readBinaryFile turns a read failure into an empty array, which GZIPInputStream then
        // rejects with an IOException while reading the header.
        byte[] bytes = readBinaryFile(file);
        GZIPInputStream gis = new GZIPInputStream(
                new ByteArrayInputStream(bytes));
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(bytes.length);
        // Inflates in 8 KiB chunks until read returns -1; the output buffer starts at the
        // compressed size and grows as needed.
        byte[] buffer = new byte[8192];
        int num;
        while ((num = gis.read(buffer, 0, buffer.length)) != -1) {
            outputStream.write(buffer, 0, num);
        }
        gis.close();
        outputStream.close();
        return outputStream.toString("UTF-8");
    }

    /**
     * HTML template for representing a note as a HTML document.
     */
    private static final String DOC_HEADER = "<html>\n" +
            "<head>\n" +
            "<meta charset=\"utf-8\">\n" +
            "<style type=\"text/css\">\n" +
            "body {\n" +
            "font-family: tahoma;\n" +
            "font-size: medium;\n" +
            "text-align: justify;}\n" +
            "</style>\n" +
            "</head>\n" +
            "<body>\n" +
            "<div style=\"direction: rtl;\">\n";
    /**
     * convertHtmlToNote removes the header and this footer by length, so changing either string
     * breaks reading notes saved before the change.
     */
    private static final String DOC_FOOTER = "</div>\n" +
            "</body>\n" +
            "</html>";

    /**
     * Creates a html representation of the note.
     */
    public static String convertToHtml(String text) {

        // split drops trailing empty strings, so blank lines at the end of the note are lost:
        // "a\n\n" yields one paragraph.
        String[] lines = text.split("\n");
        // The estimate counts 8 characters per line for the "<p>" and "</p>\n" tags but not the
        // line text, so the builder grows when the text is added.
        StringBuilder result = new StringBuilder(DOC_HEADER.length() + DOC_FOOTER.length() + lines.length * 8);
        result.append(DOC_HEADER);
        for (String s : lines) {
            result.append("<p>");
            result.append(s);
            result.append("</p>\n");
        }
        result.append(DOC_FOOTER);
        return result.toString();
    }

    /**
     * Extracts the note from html document.
     */
    public static String convertHtmlToNote(String html) {
        // Expects output of convertToHtml: it cuts exactly the header length and the footer
        // length, then removes <p> and </p> from each line. "a\nb" is stored as
        // "<p>a</p>\n<p>b</p>\n" between header and footer and comes back as "a\nb\n", with a
        // newline after every line.
        String escaped = html.subSequence(DOC_HEADER.length(), html.length() - DOC_FOOTER.length()).toString();
        String[] lines = escaped.split("\n");
        StringBuilder result = new StringBuilder(html.length() - DOC_HEADER.length() - DOC_FOOTER.length());
        for (String s : lines) {
            s = s.replaceAll("</?p>", "");
            result.append(s);
            result.append("\n");
        }
        return result.toString();
    }

    public static String getMimeType(String url) {
        // MimeTypeMap takes the extension from the URL; the result is null when the extension is
        // empty or unknown.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getMimeTypeFromExtension(extension);
    }
}
