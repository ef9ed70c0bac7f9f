/* Stand-in for Google's native ad templates (never published to a registry): a plain view that shows nothing. */
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
