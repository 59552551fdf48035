/*
 * Shows one announcement picture. newInstance stores its URL in the arguments and onCreate reads
 * it back. onCreateView inflates the page and, when the URL is non-null and non-empty, hands it
 * with the FillImageView to the ImageLoader singleton, which must already be initialized;
 * OwnerAnnouncementFragment does that before setting its pager adapter. The screen is reported to
 * AppConf each time the view is created.
 */
package fr.dorrario.android.fragments.owners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import fr.dorrario.android.R;
import fr.dorrario.android.components.FillImageView;
import fr.dorrario.android.core.AppConf;

public class OwnerAnnouncementViewPagerFragment extends Fragment {

	public static final String OWNER_ANNOUNCEMENT_VIEW_PAGER_KEY = "owner_announcement_view_pager";
	
	private View root;
	private String urlPic;
	
	public static final OwnerAnnouncementViewPagerFragment newInstance(String urlPic) {
		OwnerAnnouncementViewPagerFragment f = new OwnerAnnouncementViewPagerFragment();
		
		Bundle bundle = new Bundle();
		bundle.putString(OWNER_ANNOUNCEMENT_VIEW_PAGER_KEY, urlPic);
		
		f.setArguments(bundle);

		return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (getArguments() != null) {
			urlPic = getArguments().getString(OwnerAnnouncementViewPagerFragment.OWNER_ANNOUNCEMENT_VIEW_PAGER_KEY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.fragment_owner_announcement_view_pager, container, false);
		
		// A null or empty URL leaves the picture view as the layout declares it, and no load is
		// started.
		if (urlPic != null && !urlPic.isEmpty()) {
			FillImageView picture = (FillImageView)root.findViewById(R.id.owner_announcement_picture);
			ImageLoader.getInstance().displayImage(urlPic, picture);
		}
		AppConf.getInstance().setScreen("/owners/annoucement/view-page", "OwnerAnnoucementViewPage", getActivity().getApplicationContext());
		return root;
	}
}
