/*
 * Fills a works-information screen from data held by the AppConf singleton. It shows the housing
 * address, then type, start date, duration, getMo value and energy of the first entry in the works
 * list, and a table of nature and stakeholder pairs. onCreateView inflates the layout, records the
 * screen with AppConf and calls initComponents. initComponents fills views only when a housing is
 * set; otherwise the layout's defaults stay and the receive button gets no listener. That button
 * sends a request tagged "travaux" through AuthenticateHandler.
 */
package fr.dorrario.android.fragments.housings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.models.Housing;
import fr.dorrario.android.models.Work;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.apache.commons.lang.WordUtils;

public class HousingWorkFragment extends Fragment {

    private View root;

    public static final HousingWorkFragment newInstance() {
        HousingWorkFragment f = new HousingWorkFragment();

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_housing_work, container, false);
        AppConf.getInstance().setScreen("/housing/work", "HousingWork", getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    private void initComponents() {

        if (AppConf.getInstance().getHousing() != null) {
            Housing housing = AppConf.getInstance().getHousing();
            ArrayList<Work> works = AppConf.getInstance().getWorks();

            // Only the first work is shown. When a housing is set, the works list must hold at
            // least one entry, or get(0) throws IndexOutOfBoundsException.
            Work work = works.get(0);

            LinearLayout addressBlock = (LinearLayout) root.findViewById(R.id.housing_work_address_block);
            MyTextView addressOne = (MyTextView) root.findViewById(R.id.housing_work_address_one);
            MyTextView addressTwo = (MyTextView) root.findViewById(R.id.housing_work_address_two);
            MyTextView addressThree = (MyTextView) root.findViewById(R.id.housing_work_address_three);

            // capitalizeFully lowercases the text and then capitalizes each word, so "RUE DU PORT"
            // becomes "Rue Du Port".
            addressOne.setText(WordUtils.capitalizeFully(housing.getStreet()));

            // Builds address line two. Building "B" and floor "3" give "Bâtiment B Étage 3";
            // either one alone gives just its part, with no leading space.
            String text = "";

            if (housing.getBuilding() != null && !housing.getBuilding().isEmpty()) {
                text += "Bâtiment " + housing.getBuilding();
            }

            if (housing.getFloor() != null && !housing.getFloor().isEmpty()) {
                if (text.length() > 0) {
                    text += " ";
                }
                text += "Étage " + housing.getFloor();
            }

            // Removing the view, instead of leaving it blank, keeps an empty line from taking
            // space between lines one and three.
            if (text.length() == 0) {
                addressBlock.removeView(addressTwo);

            } else {
                addressTwo.setText(text);
            }
            addressThree.setText(housing.getPostalCode() + " " + WordUtils.capitalizeFully(housing.getCity()));

            // Formats the start date as a two-digit day, two-digit month and four-digit year,
            // separated by slashes.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

            MyTextView type = (MyTextView) root.findViewById(R.id.housing_work_type);
            MyTextView dateStart = (MyTextView) root.findViewById(R.id.housing_work_date_start);
            MyTextView duration = (MyTextView) root.findViewById(R.id.housing_work_duration);
            MyTextView supervisor = (MyTextView) root.findViewById(R.id.housing_work_supervisor);

            type.setText(work.getType());
            dateStart.setText(simpleDateFormat.format(work.getDateStart()));
            duration.setText(work.getDuration());
            supervisor.setText(work.getMo());

            MyTextView energy = (MyTextView) root.findViewById(R.id.housing_work_energy);

            work.getEnergy().split(",");

            // Each ", " separator becomes a line break and every "{}" is removed, so "A, B{}"
            // shows as "A" and "B" on two lines.
            energy.setText(work.getEnergy().replace(", ", "\n").replace("{}", ""));

            TableLayout table = (TableLayout) root.findViewById(R.id.housing_work_table);

            // Only as many rows as both lists can fill
            int num = 0;
            // With 3 natures and 2 stakeholders, num is 2, so the third nature is not shown.
            if (work.getNatureWorks().size() == work.getStakeholderWorks().size()) {
                num = work.getNatureWorks().size();
            } else if (work.getNatureWorks().size() > work.getStakeholderWorks().size()) {
                num = work.getStakeholderWorks().size();
            } else if (work.getNatureWorks().size() < work.getStakeholderWorks().size()) {
                num = work.getNatureWorks().size();
            }

            for (int i = 0; i < num; i++) {
                // Each row is inflated fresh from the template with no parent, filled, and then
                // appended after the table's existing rows.
                TableRow mNewRow = (TableRow) getActivity().getLayoutInflater().inflate(R.layout.template_row_work, null);
                final MyTextView mTextViewNature = (MyTextView) mNewRow.findViewById(R.id.housing_work_nature);
                final MyTextView mTextViewStakeholder = (MyTextView) mNewRow.findViewById(R.id.housing_work_stakeholder);

                // Rows at index 0, 2, 4 and so on get a blue_light background and white text. Odd
                // rows keep the template's colors, which gives striped rows.
                if (i % 2 == 0) {
                    mNewRow.setBackgroundResource(R.color.blue_light);
                    mTextViewNature.setTextColor(Color.WHITE);
                    mTextViewStakeholder.setTextColor(Color.WHITE);
                }

                mTextViewNature.setText(work.getNatureWorks().get(i));
                mTextViewStakeholder.setText(work.getStakeholderWorks().get(i));

                table.addView(mNewRow);
            }

            MyButton receive = (MyButton) root.findViewById(R.id.housing_work_receive);
            receive.setOnClickListener(sendRequestClick);
        }
    }

    /**
     * Wired to the receive button only when a housing exists.
     */
    private View.OnClickListener sendRequestClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AuthenticateHandler.sendRequestReceive(getActivity(), "travaux");
        }
    };
}
