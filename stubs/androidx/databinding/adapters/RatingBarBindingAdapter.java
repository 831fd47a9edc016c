// Stand-in for androidx.databinding.adapters.RatingBarBindingAdapter (adapters not served), with only the member the bindings call.
package androidx.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
