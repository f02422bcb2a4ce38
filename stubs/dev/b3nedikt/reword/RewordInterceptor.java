// Stand-in for the string-replacement library's view interceptor: sets the text and hint of each inflated TextView again from its context's resources, so replaced strings show.
package dev.b3nedikt.reword;

import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import dev.b3nedikt.viewpump.InflateResult;
import dev.b3nedikt.viewpump.Interceptor;

public final class RewordInterceptor implements Interceptor {
    public static final RewordInterceptor INSTANCE = new RewordInterceptor();

    private RewordInterceptor() {
    }

    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        View view = result.getView();
        AttributeSet attrs = result.getAttrs();
        if (view instanceof TextView && attrs != null) {
            reword((TextView) view, attrs);
        }
        return result;
    }

    /**
     * Only attributes that name a string resource are set again; literal texts stay as inflated.
     */
    private static void reword(TextView view, AttributeSet attrs) {
        Resources resources = view.getContext().getResources();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int id = attrs.getAttributeResourceValue(i, 0);
            if (id == 0) {
                continue;
            }
            int attribute = attrs.getAttributeNameResource(i);
            if (attribute == android.R.attr.text) {
                view.setText(resources.getText(id));
            } else if (attribute == android.R.attr.hint) {
                view.setHint(resources.getText(id));
            }
        }
    }
}
