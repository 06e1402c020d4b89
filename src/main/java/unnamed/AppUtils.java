/*
 * Stateless helpers shared across the app: digit and gender-label conversion between Persian and
 * ASCII text, number grouping, text reversal and bracket flipping, file-name cleanup and
 * unique-name picking, opening a file in another app, saving a download to the public Downloads
 * folder, and storing referral quota values in preferences. The only shared state is the regex
 * constants and the digit table, which the static block builds once and later code only reads.
 * downloadFile relies on uniqueFile to choose its target and on sneakyThrow to surface close
 * failures. The other methods stand alone.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import io.sentry.Sentry;

import ir.solveno.asrclient.data.remote.dto.account.response.PurchaseDataDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import okhttp3.ResponseBody;

public final class AppUtils
{
	public static final AppUtils INSTANCE = new AppUtils();

	/**
	 * Matches each maximal run of whitespace, and countLines counts these runs.
	 */
	public static final Regex WHITESPACE = new Regex("(\\s+)");
	/**
	 * Matches runs of ASCII digits only, so findRetryCode does not find Arabic-Indic digits in a
	 * message.
	 */
	public static final Regex DIGITS = new Regex("[0-9]+");

	/**
	 * Maps each ASCII digit to the extended Arabic-Indic digit at the same offset in
	 * U+06F0..U+06F9, and toPersianDigits reads it.
	 */
	public static final Map<Character, Character> PERSIAN_DIGITS = new HashMap<>(10);

	static
	{
		PERSIAN_DIGITS.put('0', '\u06f0');
		PERSIAN_DIGITS.put('1', '\u06f1');
		PERSIAN_DIGITS.put('2', '\u06f2');
		PERSIAN_DIGITS.put('3', '\u06f3');
		PERSIAN_DIGITS.put('4', '\u06f4');
		PERSIAN_DIGITS.put('5', '\u06f5');
		PERSIAN_DIGITS.put('6', '\u06f6');
		PERSIAN_DIGITS.put('7', '\u06f7');
		PERSIAN_DIGITS.put('8', '\u06f8');
		PERSIAN_DIGITS.put('9', '\u06f9');
	}


	public boolean isMyketBuild()
	{
		return Objects.equals("myket", "myket") || Objects.equals("myket", "bazaar");
	}

	/**
	 * Returns the first digit run that is at least codeLength long, or "" if there is none; utils
	 * is not read. When bit value 2 of type is set, codeLength is forced to 5. Example: "Use 12 or
	 * 48391" with codeLength 4 gives runs [12, 48391] and returns "48391".
	 */
	@NonNull
	public static String findRetryCode(AppUtils utils, @NonNull String message, int codeLength, int type)
	{
		if ((type & 2) != 0)
		{
			codeLength = 5;
		}

		var matches = DIGITS.findAll(message, 0);
		var candidates = SequencesKt.map(matches, MatchResult::getValue);
		List<String> digits = SequencesKt.toList(candidates);

		System.out.println("Retried codes from message: " + digits);

		for (var digit : digits)
		{
			if (digit.length() >= codeLength)
			{
				return digit;
			}
		}

		return "";
	}

	/**
	 * Maps exactly the first fixed Persian-script string to "male" and the second to "female". Any
	 * other input, including one with extra whitespace, yields "".
	 */
	@NonNull
	public String toEnglishGender(@NonNull String gender)
	{
		if (Objects.equals(gender, "\u0645\u0631\u062f"))
		{
			return "male";
		}
		else if (Objects.equals(gender, "\u0632\u0646"))
		{
			return "female";
		}

		return "";
	}

	/**
	 * Inverse of toEnglishGender. The match is case-sensitive, so "Male" gives "".
	 */
	@NonNull
	public String toPersianGender(@NonNull String gender)
	{
		if (Objects.equals(gender, "male"))
		{
			return "\u0645\u0631\u062f";
		}
		else if (Objects.equals(gender, "female"))
		{
			return "\u0632\u0646";
		}

		return "";
	}

	/**
	 * Scales by the display density and truncates through the int cast: 10dp at density 2.75 is
	 * 27.5, which becomes 27.
	 */
	public int dpToPx(float dp, @NonNull Context context)
	{
		var resources = context.getResources();
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
	}

	/**
	 * Empty input and the text "null" in any letter case come back unchanged. Otherwise each ASCII
	 * digit is swapped through PERSIAN_DIGITS and every other character is kept, so "Tel 09"
	 * becomes "Tel " followed by U+06F0 and U+06F9.
	 */
	@NonNull
	public String toPersianDigits(@NonNull String str)
	{
		if (str.isEmpty() || str.equalsIgnoreCase("null"))
		{
			return str;
		}

		var chars = str.toCharArray();
		for (var i = 0; i < chars.length; i++)
		{
			var ch = PERSIAN_DIGITS.get(chars[i]);
			if (ch != null)
			{
				chars[i] = ch;
			}
		}

		return new String(chars);
	}

	// Inserts a comma between every group of three characters, counted from the end
	@NonNull
	public String addThousandsSeparators(@NonNull String str)
	{
		// Three or fewer characters never need a separator.
		if (str.length() <= 3)
		{
			return str;
		}

		// Reversing first lets the groups be counted from the start. A comma goes after every
		// third character except the last one, then the list is reversed back. Example: "1234567"
		// reverses to "7654321", becomes "765,432,1", and ends as "1,234,567".
		var chars = str.toCharArray();
		if (chars.length != 0)
		{
			var reversed = new char[chars.length];
			for (var i = 0; i < chars.length; i++)
			{
				reversed[chars.length - 1 - i] = chars[i];
			}
			chars = reversed;
		}

		// A capacity of 1.5 times the length covers the n + (n-1)/3 entries, so the list does not
		// need to grow.
		var grouped = new ArrayList<Character>((int) (str.length() * 1.5));
		for (var i = 0; i < chars.length; i++)
		{
			grouped.add(chars[i]);
			if ((i + 1) % 3 == 0 && i < chars.length - 1)
			{
				grouped.add(',');
			}
		}

		Collection<Character> ordered = CollectionsKt.reversed(grouped);
		var result = new char[ordered.size()];
		var index = 0;
		for (Character ch : ordered)
		{
			result[index] = ch;
			index++;
		}

		return new String(result);
	}

	/**
	 * Tries "base.ext", then "base (2).ext" up to "base (10000).ext", and returns the first path
	 * that does not exist yet. Returns null if all 10000 names are taken. The file itself is not
	 * created.
	 */
	@Nullable
	public File uniqueFile(@NonNull File parentDir, @NonNull String baseName, @NonNull String extension)
	{
		var mainFile = new File(parentDir, baseName + "." + extension);
		if (!mainFile.exists())
		{
			return mainFile;
		}

		int i;
		for (i = 2; i < 10001; i++)
		{
			var countedFile = new File(parentDir, baseName + " (" + i + ")." + extension);
			if (!countedFile.exists())
			{
				return countedFile;
			}
		}

		return null;
	}

	/**
	 * Counts whitespace runs plus one, so it counts whitespace-separated pieces rather than
	 * newline characters. "a b\n\nc" has two runs and yields 3, and "" yields 1.
	 */
	public int countLines(@NonNull String content)
	{
		var wsPattern = WHITESPACE;
		return SequencesKt.count(wsPattern.findAll(content, 0)) + 1;
	}

	/**
	 * Longest name, in chars, that sanitizeFileName returns for a non-blank title.
	 */
	public static final int FILE_MAX_LENGTH = 100;

	/**
	 * Turns a title into a file name. Dots become '-', and control characters, DEL and the
	 * characters " * / : < > ? \ | are dropped before trimming. Example: "Report v1.2: final?"
	 * becomes "Report v1-2 final".
	 */
	@NonNull
	public String sanitizeFileName(@NonNull String title)
	{
		var builder = new StringBuilder(FILE_MAX_LENGTH + 20);
		var i = 0;

		while (i < title.length())
		{
			var ch = title.charAt(i);
			i++;

			if (ch == '.')
			{
				builder.append('-');
				continue;
			}

			var isValid = !(ch >= '\0' && ch < ' ')
				&& ch != '\u007F'
				&& !(ch == '"')
				&& !(ch == '*')
				&& !(ch == '/')
				&& !(ch == ':')
				&& !(ch == '<')
				&& !(ch == '>')
				&& !(ch == '?')
				&& !(ch == '\\')
				&& !(ch == '|');

			if (isValid)
			{
				builder.append(ch);
			}
		}

		var trimmed = StringsKt.trim(builder.toString())
			.toString();

		// A title with nothing usable left falls back to a timestamp plus a fixed suffix, so the
		// name is never empty.
		if (StringsKt.isBlank(trimmed))
		{
			// Hyphens in the time part keep ':' out of the name, in line with the characters
			// stripped above. Locale.ENGLISH keeps the digits ASCII.
			var dateText = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.ENGLISH)
				.format(new Date(System.currentTimeMillis()));
			trimmed = dateText + " - \u0632\u06cc\u200c\u062a\u0627\u06cc\u067e";
		}
		else if (trimmed.length() > FILE_MAX_LENGTH)
		{
			// Cutting at 100 chars can leave a trailing space, hence the second trim, which may
			// make the result shorter than 100.
			var prefix = trimmed.substring(0, FILE_MAX_LENGTH);
			trimmed = StringsKt.trim(prefix).toString();
		}

		return trimmed;
	}

	/**
	 * Reverses the whole string char by char unless it contains U+061F or U+061B, in which case it
	 * is returned as is. StringBuilder.reverse keeps surrogate pairs together.
	 */
	@NonNull
	public String reverseRtlText(@NonNull String str)
	{
		if (!str.contains("\u061f") && !str.contains("\u061b"))
		{
			str = new StringBuilder(str).reverse().toString();
		}

		return str;
	}

	/**
	 * Checks the kinds in the order ( ) { } [ ] « » and swaps only the first kind found, replacing
	 * every occurrence of it. A lone "[" becomes "]", and text with none of these marks comes back
	 * unchanged.
	 */
	@NonNull
	public String flipBrackets(@NonNull String mark)
	{
		if (mark.contains("("))
		{
			return StringsKt.replace(mark, "(", ")", false);
		}
		else if (mark.contains(")"))
		{
			return StringsKt.replace(mark, ")", "(", false);
		}
		else if (mark.contains("{"))
		{
			return StringsKt.replace(mark, "{", "}", false);
		}
		else if (mark.contains("}"))
		{
			return StringsKt.replace(mark, "}", "{", false);
		}
		else if (mark.contains("["))
		{
			return StringsKt.replace(mark, "[", "]", false);
		}
		else if (mark.contains("]"))
		{
			return StringsKt.replace(mark, "]", "[", false);
		}
		else if (mark.contains("«"))
		{
			return StringsKt.replace(mark, "«", "»", false);
		}
		else if (mark.contains("»"))
		{
			return StringsKt.replace(mark, "»", "«", false);
		}

		return mark;
	}

	/**
	 * Shares the file through a FileProvider whose authority is the package name plus ".provider",
	 * then asks another app to view it. getUriForFile throws IllegalArgumentException for a file
	 * outside that provider's configured paths. startActivity throws ActivityNotFoundException
	 * when no app handles the type.
	 */
	public void openFile(@NonNull Context context, @NonNull File file)
	{
		Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext()
			.getPackageName() + ".provider", file);

		var intent = new Intent(Intent.ACTION_VIEW);

		var path = file.toString();
		// The extension checks use the lowercased path, so "REPORT.PDF" matches ".pdf". Because
		// endsWith is exact, ".doc" never catches a ".docx" file.
		var lowered = path.toLowerCase(Locale.ROOT);

		if (lowered.endsWith(".doc"))
		{
			intent.setDataAndType(uri, "application/msword");
		}
		else if (lowered.endsWith(".docx"))
		{
			intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
		}
		else if (lowered.endsWith(".ppt")
			|| lowered.endsWith(".pptx"))
		{

			var mimeTypes = new String[]
				{
					"application/vnd.ms-powerpoint",
					"application/vnd.openxmlformats-officedocument.presentationml.presentation",
				};

			// For these families the intent type is a wildcard and the exact types go into
			// EXTRA_MIME_TYPES, so a viewer of either format can match.
			intent.setDataAndType(uri, "application/*");
			intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
		}
		else if (lowered.endsWith(".xls")
			|| lowered.endsWith(".xlsx"))
		{

			var mimeTypes = new String[]
				{
					"application/vnd.ms-excel",
					"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
				};

			intent.setDataAndType(uri, "application/*");
			intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
		}
		else if (lowered.endsWith(".pdf"))
		{
			intent.setDataAndType(uri, "application/pdf");
		}
		else if (lowered.endsWith(".zip")
			|| lowered.endsWith(".rar"))
		{
			intent.setDataAndType(uri, "application/zip");
		}
		else if (lowered.endsWith(".rtf"))
		{
			intent.setDataAndType(uri, "application/rtf");
		}
		else if (lowered.endsWith(".wav")
			|| lowered.endsWith(".mp3"))
		{

			var mimeTypes = new String[]
				{
					"audio/wav",
					"audio/mpeg",
					"audio/x-wav"
				};

			intent.setDataAndType(uri, "audio/*");
			intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
		}
		else if (lowered.endsWith(".gif"))
		{
			intent.setDataAndType(uri, "image/gif");
		}
		else if (lowered.endsWith(".jpg")
			|| lowered.endsWith(".jpeg")
			|| lowered.endsWith(".png"))
		{

			var mimeTypes = new String[]
				{
					"image/jpeg",
					"image/png"
				};

			intent.setDataAndType(uri, "image/*");
			intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
		}
		else if (lowered.endsWith(".txt"))
		{
			intent.setDataAndType(uri, "text/plain");
		}
		else if (lowered.endsWith(".3gp")
			|| lowered.endsWith(".mpg")
			|| lowered.endsWith(".mpeg")
			|| lowered.endsWith(".mpe")
			|| lowered.endsWith(".mp4")
			|| lowered.endsWith(".avi"))
		{
			intent.setDataAndType(uri, "video/*");
		}
		else
		{
			intent.setDataAndType(uri, "*/*");
		}

		// NEW_TASK is required when context is not an Activity. The read grant lets the receiving
		// app open the content URI.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(intent);
	}

	/**
	 * Streams the body into a new, uniquely named file in the public Downloads folder and returns
	 * that file. Returns null when no free name exists or when an IOException occurs, after
	 * deleting the partial file.
	 */
	@Nullable
	public File downloadFile(@NonNull ResponseBody downloadData, @NonNull String fileName, @NonNull String extension)
	{
		var downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		FileOutputStream fileOutputStream = null;
		InputStream inputStream = null;
		File outputFile = null;

		try
		{
			outputFile = uniqueFile(downloadDir, fileName, extension);
			if (outputFile == null)
			{
				return null;
			}

			var buffer = new byte[0x1000]; // 4 KB
			// contentLength is -1 when the size is unknown, and it is only used in the log line.
			var fileSize = downloadData.contentLength();
			var downloadedSize = 0L;
			int bytesRead;

			inputStream = downloadData.source().inputStream();
			fileOutputStream = new FileOutputStream(outputFile);

			while ((bytesRead = inputStream.read(buffer)) != -1)
			{
				fileOutputStream.write(buffer, 0, bytesRead);
				downloadedSize += bytesRead;
			}

			fileOutputStream.flush();
			Log.d("DownloadFile", downloadedSize + " of " + fileSize + " bytes was downloaded.");

			return outputFile;
		}
		catch (IOException e)
		{
			Sentry.captureException(e);
			Log.e("DownloadFile", "Error was happened.", e);

			// The file exists only once the output stream has been opened, so deletion is skipped
			// before that point.
			if (fileOutputStream != null && outputFile != null)
			{
				outputFile.delete();
			}
		}
		finally
		{
			// A close failure is rethrown unchecked. Because it is thrown from finally, it
			// replaces both the returned file and the null result.
			try
			{
				if (inputStream != null)
				{
					inputStream.close();
				}

				if (fileOutputStream != null)
				{
					fileOutputStream.close();
				}
			}
			catch (IOException e)
			{
				throw sneakyThrow(e);
			}
		}

		// Reached only after the catch block has handled an IOException.
		return null;
	}

	/**
	 * Stores quota minutes and validity days from the first result whose speciality is "invite",
	 * and from the first whose product_sku is "gift-referred". Integer division truncates:
	 * quota_sec 5400 gives 90 minutes, and expire_at_hours 50 gives 2 days.
	 */
	public void savePurchaseQuotas(@NonNull List<PurchaseDataDto> results, @NonNull SharePreferenceProxy sharePreferenceProxy)
	{
		int hours;

		for (var result : results)
		{
			if (Objects.equals(result.getSpeciality(), "invite"))
			{
				var i = result;
				if (i != null)
				{
					var minuets = i.getQuota_sec();
					var durationInSeconds = (int) minuets / 60;

					sharePreferenceProxy.put("PREFERENCE_INVITE_MINUETS", durationInSeconds);

					hours = i.getExpire_at_hours();
					var days = (int) hours / 24;

					sharePreferenceProxy.put("PREFERENCE_INVITE_DAY", days);
				}

				// Only the first matching entry is used, and later ones are ignored.
				break;
			}
		}

		for (var result : results)
		{
			if (Objects.equals(result.getProduct_sku(), "gift-referred"))
			{
				var i = result;
				if (i != null)
				{
					var minuets = i.getQuota_sec();
					var durationInSeconds = (int) minuets / 60;

					sharePreferenceProxy.put("PREFERENCE_INVITE_GIFT_MINUETS", durationInSeconds);

					hours = i.getExpire_at_hours();
					var days = (int) hours / 24;

					sharePreferenceProxy.put("PREFERENCE_INVITE_GIFT_DAY", days);
				}

				break;
			}
		}

		// Written even when neither entry was found, so it marks the time of the last call, not of
		// the last stored quota.
		sharePreferenceProxy.put("PREFERENCE_INVITE_UPDATE_TIME", System.currentTimeMillis());
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at the call site, so no throws clause is needed.
		// Erasure makes the cast a no-op, so the original exception is thrown unchanged. The
		// return type only lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
