/*
 * Wraps the activity_notice layout: a RelativeLayout root with a single required WebView. inflate
 * builds the tree and bind looks up the WebView, building the binding only if it is present and
 * otherwise throwing a NullPointerException that names notice_web.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;

public final class ActivityNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Never null on a built binding, since bind breaks out before the constructor when the lookup
     * fails.
     */
    @NonNull
    public final WebView noticeWeb;

    private ActivityNoticeBinding(@NonNull RelativeLayout rootView, @NonNull WebView noticeWeb) {
        this.rootView = rootView;
        this.noticeWeb = noticeWeb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the file are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View rootView) {
        int id;
        // The break skips the return and lands on the throw below; with only one lookup, the
        // message can only name notice_web.
        missingId: {
            id = R.id.notice_web;
            WebView noticeWeb = ViewBindings.findChildViewById(rootView, id);
            if (noticeWeb == null) {
                break missingId;
            }

            return new ActivityNoticeBinding((RelativeLayout) rootView, noticeWeb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
