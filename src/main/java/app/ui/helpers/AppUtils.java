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

/**
 * Stateless static helpers. The concatenation helpers render a null argument as the text "null"
 * instead of throwing.
 */
public class AppUtils {

    /**
     * Returns (a - b) * t + t2 in float arithmetic; a=5, b=3, t=0.5, t2=1 gives 2.0.
     */
    public static float lerp(float a, float b, float t, float t2) {
        return (a - b) * t + t2;
    }

    /**
     * Integer math multiplies before dividing and truncates toward zero: 100 * 3 / 7 + 1 is 300 /
     * 7 + 1 = 43. A zero previewSourceSize throws ArithmeticException, and the product can
     * overflow int before the division.
     */
    public static int scaleAndOffset(int defaultImageWidth, int maxNumThumbnails, int previewSourceSize, int i) {
        return defaultImageWidth * maxNumThumbnails / previewSourceSize + i;
    }

    /**
     * String.valueOf turns null into "null", so a null argument counts as 4 characters.
     */
    public static int textLengthWithOffset(Object toString, int textViewWidth) {
        return String.valueOf(toString).length() + textViewWidth;
    }

    /**
     * A null format throws NullPointerException, and the product wraps on int overflow. With "ab"
     * (hashCode 3105), length 2 and factor 2, the result is (3105 + 2) * 2 = 6214.
     */
    public static int hashCodeScaled(String format, int length, int previewSourceSize) {
        return (previewSourceSize * (format.hashCode() + length));
    }

    /**
     * finish() only schedules the end of the activity, so the Handler is still created on the
     * calling thread. It binds to that thread's Looper and throws if the thread has none.
     */
    public static Handler     finishAndCreateHandler(Activity destination) {
        destination.finish();
        return new Handler();
    }

    /**
     * The returned RemoteException carries neither the message nor the cause; both go only to
     * zzbbd.zzc.
     */
    public static RemoteException createRemoteException(String message, Throwable e) {
        zzbbd.zzc(message, e);
        return new RemoteException();
    }

    /**
     * Returns the animator without calling start(); a ViewPropertyAnimator starts on its own, so
     * further chained calls must happen on the same frame. The X and Y scales are set separately.
     */
    public static ViewPropertyAnimator animateButtonTranslateScale(Button btn_retry, float v, float v2, float v3) {
        return btn_retry.animate().translationY(v).scaleX(v2).scaleY(v3);
    }

    /**
     * The binder must be read before the parcel is recycled. After this call the parcel belongs to
     * the pool, so callers must not touch it again.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return objectWrapper;
    }

    /**
     * The future is handed to zzelu.zza with the label before the caller receives it.
     */
    public static zzbys createAndRegisterFuture(Object source, Executor executor, String label) {
        zzbys future = new zzbys(source, executor);
        zzelu.zza(future, label);
        return future;
    }

    /**
     * The steps run in this order: set the text, update play/pause, then create the inner GetData
     * bound to activity. activity need not be the same instance as outerInstance.
     */
    public static HomeNew.GetData showTextAndCreateGetData(TextView textView, CharSequence s, HomeNew outerInstance, Boolean updatePlayPauseUI, HomeNew activity) {
        textView.setText(s);
        outerInstance.changePlayPauseMain(updatePlayPauseUI);
        return activity.new GetData();
    }

    public static String  buildStringThreePart(int stationId, String sid, int categoryId) {
        return new StringBuilder(stationId).append(sid).append(categoryId).toString();
    }

    public static String buildStringFivePart(int stationId, String playSongToPojoDescription, int toastText, String toastProductDescription, int toastProductsName) {
        return new StringBuilder(stationId).append(playSongToPojoDescription).append(toastText).append(toastProductDescription).append(toastProductsName).toString();
    }

    public static String buildStringFourPart(int stationId, String sid, String categoryId, String app_uid) {
        return new StringBuilder(stationId).append(sid).append(categoryId).append(app_uid).toString();
    }

    public static String concatInt(String sendTag, int methodId) {
        return sendTag + methodId;
    }

    public static String concatLong(String sendTag, long methodId) {
        return sendTag + methodId;
    }

    public static String concatObject(String playerEventTag, Object condition) {
        return playerEventTag + condition;
    }

    public static String concatObjectWithSuffix(String playerEventTag, Object condition, String suffix) {
        return playerEventTag + condition + suffix;
    }

    public static String   concatStrings(String sendTag, String methodLabel) {
        return sendTag + methodLabel;
    }

    public static String concatThreeStrings(String sendTag, String methodLabel, String stationName) {
        return sendTag + methodLabel + stationName;
    }

    /**
     * The int is appended as decimal digits and the char as a single character, not as its code. A
     * null enum throws NullPointerException at name().
     */
    public static String appendEnumDescription(StringBuilder buffer, int chars, String collumnLabel, Enum collumnType, char value) {
        buffer.append(chars);
        buffer.append(collumnLabel);
        buffer.append((collumnType).name());
        buffer.append(value);
        return buffer.toString();
    }

    /**
     * Appends to and keeps the caller's builder; a null object is appended as "null".
     */
    public static String appendObjectAndText(StringBuilder buffer, Object chars, String collumnLabel) {
        buffer.append(chars);
        buffer.append(collumnLabel);
        return buffer.toString();
    }

    public static String appendTwoStrings(StringBuilder buffer, String chars, String collumnLabel) {
        buffer.append(chars);
        buffer.append(collumnLabel);
        return buffer.toString();
    }

    /**
     * length only sets the initial capacity and adds nothing to the content. A negative value
     * throws NegativeArraySizeException.
     */
    public static StringBuilder newStringBuilderFourParts(int length, String resId, String scheme, String topicIndent, String topic) {
        return new StringBuilder(length).append(resId).append(scheme).append(topicIndent).append(topic);
    }

    public static StringBuilder newStringBuilderWith(String string) {
        return new StringBuilder().append(string);
    }

    public static StringBuilder newStringBuilderWithInt(String string, int value, String string2) {
        return new StringBuilder().append(string).append(value).append(string2);
    }

    /**
     * Starts at once with the given duration; scale drives X and scale2 drives Y.
     */
    public static void animateViewScale(View view, float scale, float scale2, long duration) {
        view.animate().scaleX(scale).scaleY(scale2).setDuration(duration).start();
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a colour string it cannot read. Updates
     * that ran before the throw stay applied, so the background may change while the button
     * colours do not.
     */
    public static void applyBackgroundAndTextColorsThree(LinearLayout linkLayout, Drawable mWebLinkBackgroundDrawable, String mWebLinkBackgroundColor, Button disconnectedButton, String mWebLinkTextColor, Button connectButton, String t, Button authCodeButton) {
        linkLayout.setBackgroundDrawable(mWebLinkBackgroundDrawable);
        disconnectedButton.setTextColor(Color.parseColor(mWebLinkBackgroundColor));
        connectButton.setTextColor(Color.parseColor(mWebLinkTextColor));
        authCodeButton.setTextColor(Color.parseColor(t));
    }

    /**
     * Same order and failure behaviour as the three-button variant: background first, then each
     * parseColor in turn.
     */
    public static void applyBackgroundAndTextColorsTwo(LinearLayout linkLayout, Drawable mWebLinkBackgroundDrawable, String mWebLinkBackgroundColor, TextView disconnectedTextView, String mWebLinkTextColor, Button connectButton) {
        linkLayout.setBackgroundDrawable(mWebLinkBackgroundDrawable);
        disconnectedTextView.setTextColor(Color.parseColor(mWebLinkBackgroundColor));
        connectButton.setTextColor(Color.parseColor(mWebLinkTextColor));
    }

    /**
     * The parcel already holds the interface token, so the payload is written after it. voiceText
     * is then passed with the parcel to zza.
     */
    public static void writeInterfaceParcel(zzgu c, IInterface iInterface, int voiceText) throws RemoteException {
        Parcel parcel = c.obtainAndWriteInterfaceToken();
        zzgw.zza(parcel, iInterface);
        c.zza(voiceText, parcel);
    }

    /**
     * Same sequence as writeInterfaceParcel, with a Parcelable payload and an explicit
     * transactionCode.
     */
    public static void writeParcelableParcel(zzgu mResource, Parcelable method, int transactionCode) throws RemoteException {
        Parcel parcel = mResource.obtainAndWriteInterfaceToken();
        zzgw.zza(parcel, method);
        mResource.zza(transactionCode, parcel);
    }

    /**
     * Same sequence with a single string payload; writeString accepts null.
     */
    public static void writeStringParcel(zzgu proxy, String songPojo, int ID) throws RemoteException {
        Parcel parcel = proxy.obtainAndWriteInterfaceToken();
        parcel.writeString(songPojo);
        proxy.zza(ID, parcel);
    }

    /**
     * Builds text in the same shape as Object.toString: class name, separator, hex identity hash,
     * suffix. An identity hash of 255 is written as "ff". It ignores any overridden hashCode.
     */
    public static void appendObjectIdentity(Class programName, StringBuilder builder, char breakPosition, Object consoleInstance, String c) {
        builder.append(programName.getName());
        builder.append(breakPosition);
        builder.append(Integer.toHexString(System.identityHashCode(consoleInstance)));
        builder.append(c);
    }

    public static StringBuilder concatToBuilder(String string1, String string2) {
        return new StringBuilder().append(string1).append(string2);
    }

    /**
     * Goes through ExoPlayer's Log wrapper, which applies its own log level filter, unlike
     * logVerboseWithObject, which calls android.util.Log.
     */
    public static void logWarningWithInt(String s, int action, String TAG) {
        Log.w(TAG, s + action);
    }

    public static void logVerboseWithObject(String Resetting_track, Object mRenderer, String TAG) {
        android.util.Log.v(TAG, Resetting_track + mRenderer);
    }

    public static void logWarningWithStrings(String playerErrorTag, String errorCodeName, String TAG) {
        Log.w(TAG, playerErrorTag + errorCodeName);
    }


}
