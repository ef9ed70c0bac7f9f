/*
 * Stateless static helpers that bundle short call sequences: int and float arithmetic, string
 * building with + or StringBuilder, view animation and colors, binder parcel reads and writes
 * through zzgu and zzgw, and logging. There are no fields, so the methods share no state and may
 * be called in any order. Several change the objects passed in: the append methods grow the
 * caller's StringBuilder, readObjectWrapper recycles its parcel, and the view methods alter the
 * given views.
 */
package app.ui.helpers;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbbd;
import com.google.android.gms.internal.ads.zzbys;
import com.google.android.gms.internal.ads.zzelu;
import com.google.android.gms.internal.ads.zzgu;
import com.google.android.gms.internal.ads.zzgw;
import com.calteto.radioprabhat.HomeNew;

import java.util.concurrent.Executor;

public class AppUtils {

    /**
     * Returns (a - b) * factor + offset in float arithmetic; a=5, b=3, factor=0.5, offset=1 gives
     * 2.0.
     */
    public static float lerp(float a, float b, float factor, float offset) {
        return (a - b) * factor + offset;
    }

    /**
     * Integer math multiplies before dividing and truncates toward zero: 100 * 3 / 7 + 1 is 300 /
     * 7 + 1 = 43. A zero divisor throws ArithmeticException, and the product can
     * overflow int before the division.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * String.valueOf turns null into "null", so a null value counts as 4 characters. For example,
     * 123 with offset 2 gives 3 + 2 = 5.
     */
    public static int textLengthWithOffset(Object value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * A null text throws NullPointerException, and the product wraps on int overflow. With "ab"
     * (hashCode 3105), length 2 and factor 2, the result is (3105 + 2) * 2 = 6214.
     */
    public static int hashCodeScaled(String text, int offset, int factor) {
        return (factor * (text.hashCode() + offset));
    }

    /**
     * finish only asks the activity to close, so the handler is still created. new Handler() uses
     * the calling thread's Looper and throws RuntimeException on a thread without one.
     */
    public static Handler     finishAndCreateHandler(Activity activity) {
        activity.finish();
        return new Handler();
    }

    /**
     * The message and cause go only to zzbbd.zzc. The returned RemoteException carries neither and
     * is not thrown here, so the caller must throw it.
     */
    public static RemoteException createRemoteException(String message, Throwable e) {
        zzbbd.zzc(message, e);
        return new RemoteException();
    }

    public static ViewPropertyAnimator animateButtonTranslateScale(Button button, float translationY, float scaleX, float scaleY) {
        return button.animate().translationY(translationY).scaleX(scaleX).scaleY(scaleY);
    }

    /**
     * The binder is read before the parcel is recycled, because a recycled parcel may be reused.
     * The caller must not touch the parcel after this call.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return objectWrapper;
    }

    /**
     * The future is built from source and executor, then passed with label to zzelu.zza before it
     * is returned.
     */
    public static zzbys createAndRegisterFuture(Object source, Executor executor, String label) {
        zzbys future = new zzbys(source, executor);
        zzelu.zza(future, label);
        return future;
    }

    /**
     * The text is set before the play/pause call, which goes to outerInstance. The new GetData is
     * bound to activity as its enclosing instance, and the two may differ.
     */
    public static HomeNew.GetData showTextAndCreateGetData(TextView textView, CharSequence s, HomeNew outerInstance, Boolean updatePlayPauseUI, HomeNew activity) {
        textView.setText(s);
        outerInstance.changePlayPauseMain(updatePlayPauseUI);
        return activity.new GetData();
    }

    /**
     * capacity only sizes the buffer. The int is appended in decimal, so (16, "id=", 42) gives
     * "id=42".
     */
    public static String  buildStringThreePart(int capacity, String first, int second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    /**
     * Strings and ints alternate, so (0, "a", 1, "b", 2) gives "a1b2". A null string is appended
     * as "null".
     */
    public static String buildStringFivePart(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String buildStringFourPart(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * The concat helpers below use +, which turns a null operand into "null" instead of throwing.
     * For example, concatObject with ("n=", null) gives "n=null".
     */
    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static String concatObject(String text, Object value) {
        return text + value;
    }

    public static String concatObjectWithSuffix(String text, Object value, String suffix) {
        return text + value + suffix;
    }

    public static String   concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's buffer and returns all of it, earlier content included. name() is
     * used, so an overridden toString does not change the text. Starting from an empty buffer, (3,
     * ":", RED, ';') gives "3:RED;". A null constant throws NullPointerException.
     */
    public static String appendEnumDescription(StringBuilder buffer, int number, String text, Enum constant, char suffix) {
        buffer.append(number);
        buffer.append(text);
        buffer.append(constant.name());
        buffer.append(suffix);
        return buffer.toString();
    }

    /**
     * Like appendEnumDescription, this grows the caller's buffer and returns its whole content,
     * not only the new parts.
     */
    public static String appendObjectAndText(StringBuilder buffer, Object value, String text) {
        buffer.append(value);
        buffer.append(text);
        return buffer.toString();
    }

    public static String appendTwoStrings(StringBuilder buffer, String first, String second) {
        buffer.append(first);
        buffer.append(second);
        return buffer.toString();
    }

    /**
     * capacity only sets the initial capacity and adds nothing to the content. A negative value
     * throws NegativeArraySizeException.
     */
    public static StringBuilder newStringBuilderFourParts(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newStringBuilderWith(String string) {
        return new StringBuilder().append(string);
    }

    public static StringBuilder newStringBuilderWithInt(String string, int value, String suffix) {
        return new StringBuilder().append(string).append(value).append(suffix);
    }

    /**
     * Starts at once with the given duration.
     */
    public static void animateViewScale(View view, float scaleX, float scaleY, long duration) {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start();
    }

    /**
     * The background is set first and each color is parsed just before use. An unknown color
     * string throws IllegalArgumentException after the earlier views have already changed.
     */
    public static void applyBackgroundAndTextColorsThree(LinearLayout layout, Drawable background, String firstColor, Button firstButton, String secondColor, Button secondButton, String thirdColor, Button thirdButton) {
        layout.setBackgroundDrawable(background);
        firstButton.setTextColor(Color.parseColor(firstColor));
        secondButton.setTextColor(Color.parseColor(secondColor));
        thirdButton.setTextColor(Color.parseColor(thirdColor));
    }

    public static void applyBackgroundAndTextColorsTwo(LinearLayout layout, Drawable background, String firstColor, TextView textView, String secondColor, Button button) {
        layout.setBackgroundDrawable(background);
        textView.setTextColor(Color.parseColor(firstColor));
        button.setTextColor(Color.parseColor(secondColor));
    }

    /**
     * The parcel already holds the interface token, so the payload is written after it.
     * transactionCode is then passed with the parcel to zza.
     */
    public static void writeInterfaceParcel(zzgu proxy, IInterface value, int transactionCode) throws RemoteException {
        Parcel parcel = proxy.obtainAndWriteInterfaceToken();
        zzgw.zza(parcel, value);
        proxy.zza(transactionCode, parcel);
    }

    /**
     * Same steps as writeInterfaceParcel. The Parcelable static type selects which zzgw.zza
     * overload writes the payload.
     */
    public static void writeParcelableParcel(zzgu proxy, Parcelable value, int transactionCode) throws RemoteException {
        Parcel parcel = proxy.obtainAndWriteInterfaceToken();
        zzgw.zza(parcel, value);
        proxy.zza(transactionCode, parcel);
    }

    public static void writeStringParcel(zzgu proxy, String value, int transactionCode) throws RemoteException {
        Parcel parcel = proxy.obtainAndWriteInterfaceToken();
        parcel.writeString(value);
        proxy.zza(transactionCode, parcel);
    }

    /**
     * Uses System.identityHashCode, so an overridden hashCode has no effect, and a null object
     * gives hash 0. With String.class, '@' and hash 255 the text is "java.lang.String@ff" followed
     * by suffix.
     */
    public static void appendObjectIdentity(Class type, StringBuilder builder, char separator, Object object, String suffix) {
        builder.append(type.getName());
        builder.append(separator);
        builder.append(Integer.toHexString(System.identityHashCode(object)));
        builder.append(suffix);
    }

    public static StringBuilder concatToBuilder(String string1, String string2) {
        return new StringBuilder().append(string1).append(string2);
    }

    /**
     * The tag is the last parameter but is passed first to Log.w. The value is joined with no
     * separator, so "count=" and 5 give "count=5".
     */
    public static void logWarningWithInt(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    /**
     * The full android.util.Log name is needed because the imported Log is the ExoPlayer one.
     */
    public static void logVerboseWithObject(String message, Object value, String tag) {
        android.util.Log.v(tag, message + value);
    }

    public static void logWarningWithStrings(String message, String detail, String tag) {
        Log.w(tag, message + detail);
    }


}
