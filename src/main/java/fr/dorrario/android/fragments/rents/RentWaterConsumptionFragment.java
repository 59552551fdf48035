/*
 * Shows the current water consumption for a rent: a table holding the first hot and first cold
 * month from the lists kept by the AppConf singleton, and a line chart of up to seven months of
 * volume for each kind. onCreateView inflates the layout into root and then calls initComponents,
 * which looks up every widget through that field, so the view must exist first. initComponents
 * fills the table rows and removes the rows that have no data. It then sums both amounts into the
 * total, titles the header with the month and builds two AndroidPlot series. The inner
 * GraphXLabelFormat maps each x tick back to a list entry and prints that entry's month.
 */
package fr.dorrario.android.fragments.rents;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.fragment.app.Fragment;

import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.WaterConsumption;
import fr.dorrario.android.models.WaterConsumptionMonth;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class RentWaterConsumptionFragment extends Fragment {

    /**
     * Amounts of the two shown months; each stays 0 when its kind has no month, so the total then
     * counts only the other kind.
     */
    private Float valueHot = 0f;
    private Float valueCold = 0f;
    /**
     * Set in onCreateView and read by initComponents for every view lookup.
     */
    private View root;


    /**
     * Get instance of this fragment
     *
     * @return Fragment
     */
    public static final RentWaterConsumptionFragment newInstance() {
        // Takes no arguments and sets no bundle; all displayed data is read from AppConf when the
        // view is created.
        return new RentWaterConsumptionFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Assigns root before calling initComponents, because that method finds all widgets through
     * the field; the screen name is passed to AppConf on each view creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_rent_water_consumption, container, false);
        // Track this page
        AppConf.getInstance().setScreen("/rents/water-consumption", "RentWaterConsumption", getActivity().getApplicationContext());
        // Init components
        this.initComponents();
        return root;
    }


    /**
     * Init all components of this fragment
     */
    private void initComponents() {
        // Child 1 of this table is removed below when there is no cold month, and child 2 when
        // there is no hot month, so those indexes must match the cold and hot rows of the layout.
        TableLayout rent_water_consumption_table = (TableLayout) root.findViewById(R.id.rent_water_consumption_table);
        MyTextView rent_water_consumption_header = (MyTextView) root.findViewById(R.id.rent_water_consumption_header);
        MyTextView rent_water_consumption_row_cold_water_volume = (MyTextView) root.findViewById(R.id.rent_water_consumption_row_cold_water_volume);
        MyTextView rent_water_consumption_row_cold_water_price = (MyTextView) root.findViewById(R.id.rent_water_consumption_row_cold_water_price);
        MyTextView rent_water_consumption_row_cold_water_amount = (MyTextView) root.findViewById(R.id.rent_water_consumption_row_cold_water_amount);

        MyTextView rent_water_consumption_row_hot_water_volume = (MyTextView) root.findViewById(R.id.rent_water_consumption_row_hot_water_volume);
        MyTextView rent_water_consumption_row_hot_water_price = (MyTextView) root.findViewById(R.id.rent_water_consumption_row_hot_water_price);
        MyTextView rent_water_consumption_row_hot_water_amount = (MyTextView) root.findViewById(R.id.rent_water_consumption_row_hot_water_amount);

        MyTextView rent_water_consumption_row_total_amount = (MyTextView) root.findViewById(R.id.rent_water_consumption_row_total_amount);
        // Stay null when their list is empty; otherwise they hold entry 0 of the list, which is
        // the month shown in the table and the header.
        WaterConsumptionMonth valueMonthHot = null;
        WaterConsumptionMonth valueMonthCold = null;

        // Get water consumption
        WaterConsumption waterConsumption = AppConf.getInstance().getWaterConsumption();

        // If no current, exit
        if (waterConsumption == null || waterConsumption.waterConsumptionMonths == null || (!(waterConsumption.waterConsumptionMonths.get("cold").size() > 0) && !(waterConsumption.waterConsumptionMonths.get("hot").size() > 0))) {
            // Returning here leaves the inflated layout untouched and adds no chart series; at
            // least one of the two lists holds a month past this point.
            return;
        }

        // Format a water consumption month
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // Volume Decimal format
        DecimalFormat decimalFormat = new DecimalFormat("0.##");

        // Retrieve the hot water month
        if (waterConsumption.waterConsumptionMonths.get("hot") != null && waterConsumption.waterConsumptionMonths.get("hot").size() > 0) {
            // The chart below places this same entry 0 at its rightmost point.
            valueMonthHot = waterConsumption.waterConsumptionMonths.get("hot").get(0);
        }

        // Retrieve the cold water month
        if (waterConsumption.waterConsumptionMonths.get("cold") != null && waterConsumption.waterConsumptionMonths.get("cold").size() > 0) {
            valueMonthCold = waterConsumption.waterConsumptionMonths.get("cold").get(0);
        }

        // If hot water not null
        if (valueMonthHot != null) {
            // Set the value hot
            valueHot = valueMonthHot.getAmount();
            // Fill row
            rent_water_consumption_row_hot_water_volume.setText((decimalFormat.format(valueMonthHot.getVolume()) + "m3").replace(".", ","));
            // The 0.## pattern keeps up to two decimals and drops trailing zeros, and dots then
            // become commas: a price of 3.5 prints "3,5 €" and 4.0 prints "4 €".
            rent_water_consumption_row_hot_water_price.setText((decimalFormat.format(valueMonthHot.getPrice()) + " €").replace(".", ","));
            rent_water_consumption_row_hot_water_amount.setText((decimalFormat.format(valueMonthHot.getAmount()) + " €").replace(".", ","));
        } else {
            // Runs before the cold branch so that removing child 2 leaves child 1 in place;
            // removing child 1 first would shift the hot row down to index 1.
            rent_water_consumption_table.removeViewAt(2);
        }

        // If cold water not null
        if (valueMonthCold != null) {
            // Set the value cold
            valueCold = valueMonthCold.getAmount();
            // Fill row
            rent_water_consumption_row_cold_water_volume.setText((decimalFormat.format(valueMonthCold.getVolume()) + "m3").replace(".", ","));
            rent_water_consumption_row_cold_water_price.setText((decimalFormat.format(valueMonthCold.getPrice()) + " €").replace(".", ","));
            rent_water_consumption_row_cold_water_amount.setText((decimalFormat.format(valueMonthCold.getAmount()) + " €").replace(".", ","));
        } else {
            // Both months cannot be missing here because of the early return, so at most one row
            // is removed.
            rent_water_consumption_table.removeViewAt(1);
        }

        // Calculate total amount
        DecimalFormat df = new DecimalFormat("0.##");
        // A missing kind adds 0, so a hot amount of 23.4 with no cold month gives "23.4 €", which
        // the next line turns into "23,4 €".
        rent_water_consumption_row_total_amount.setText(df.format(valueHot + valueCold) + " €");
        rent_water_consumption_row_total_amount.setText(((String) rent_water_consumption_row_total_amount.getText()).replace(".", ","));

        try {
            if (valueMonthHot != null) {
                // Month strings are parsed with the yyyy-MM pattern; the hot month wins, and the
                // cold month is used only when no hot month exists, in which case the early return
                // guarantees it is set.
                rent_water_consumption_header.setText(getString(R.string.rent_water_consumption_row_header) + " " + BaseActivity.getMonth(sdf.parse(valueMonthHot.getMonth())));
            } else {
                rent_water_consumption_header.setText(getString(R.string.rent_water_consumption_row_header) + " " + BaseActivity.getMonth(sdf.parse(valueMonthCold.getMonth())));
            }
        } catch (ParseException e) {
            // On an unparsable month the header keeps its layout text and the chart is still
            // built.
            e.printStackTrace();
        }

        // Keep at most 7 months per series for the chart
        ArrayList<int[]> listVolumeHot = new ArrayList<>();
        ArrayList<int[]> listVolumeCold = new ArrayList<>();
        // Only the first seven entries of each list are charted; a shorter list contributes all of
        // its entries.
        if (waterConsumption.waterConsumptionMonths.get("hot") != null) {
            int i = 0;
            for (WaterConsumptionMonth waterConsumptionMonth : waterConsumption.waterConsumptionMonths.get("hot")) {
                // Only element 1 of each returned array is read below, as the y value.
                listVolumeHot.add(waterConsumptionMonth.getVolumeByMonth());
                if (++i == 7) {
                    break;
                }
            }
        }
        if (waterConsumption.waterConsumptionMonths.get("cold") != null) {
            int i = 0;
            for (WaterConsumptionMonth waterConsumptionMonth : waterConsumption.waterConsumptionMonths.get("cold")) {
                listVolumeCold.add(waterConsumptionMonth.getVolumeByMonth());
                if (++i == 7) {
                    break;
                }
            }
        }

        // Set data for chart
        Number[] values = new Number[listVolumeHot.size()];
        Number[] domain = new Number[listVolumeHot.size()];
        Number[] size = new Number[listVolumeHot.size()];

        // min and max cover both series so the fixed range fits every point; when the hot list is
        // empty they start from 0, which stays inside the range.
        int max = 0;
        int min = 0;

        int j = 0;
        // Walks the list backwards so that entry 0 lands last: with three months, i=2,1,0 gives
        // j=0,1,2 and x values -1,0,1, which puts entry 0 at x=1.
        for (int i = listVolumeHot.size() - 1; i >= 0; i--) {
            if (i == listVolumeHot.size() - 1) {
                // Seeds both bounds from the first hot value processed, so the 0 start does not
                // carry over when hot data exists.
                max = min = listVolumeHot.get(i)[1];
            }
            if (listVolumeHot.get(i)[1] > max) {
                max = listVolumeHot.get(i)[1];
            }
            if (listVolumeHot.get(i)[1] < min) {
                min = listVolumeHot.get(i)[1];
            }

            values[j] = listVolumeHot.get(i)[1];
            domain[j] = j - 1;
            size[j] = 2.75;
            j = j + 1;
        }

        Number[] simularValues = new Number[listVolumeCold.size()];
        Number[] simularDomain = new Number[listVolumeCold.size()];

        j = 0;
        // Uses the same reversed x scheme; cold values only widen the min and max already set by
        // the hot series.
        for (int i = listVolumeCold.size() - 1; i >= 0; i--) {
            if (listVolumeCold.get(i)[1] > max) {
                max = listVolumeCold.get(i)[1];
            }
            if (listVolumeCold.get(i)[1] < min) {
                min = listVolumeCold.get(i)[1];
            }
            simularValues[j] = listVolumeCold.get(i)[1];
            simularDomain[j] = j - 1;

            j = j + 1;
        }

        // Create graphique view
        XYPlot plot = (XYPlot) root.findViewById(R.id.mySimpleXYPlot);
        // The width is set to the full screen width in pixels before the plot margins are cleared.
        ViewGroup.LayoutParams params = plot.getLayoutParams();
        // Rename domain and range label
        plot.setDomainLabel("Mois");
        plot.setRangeLabel("Volume en m3");
        // Set label font size
        getResources().getDimension(R.dimen.domain_label_font_size);
        float rangeLabelLabelFontSize = getResources().getDimension(R.dimen.range_label_font_size);
        float domainLabelTickLabelFontSize = getResources().getDimension(R.dimen.domain_tick_label_font_size);
        // Set range title font-size
        plot.getRangeTitle().getLabelPaint().setTextSize(rangeLabelLabelFontSize);
        // Change the size and margin
        params.width = getResources().getDisplayMetrics().widthPixels;
        plot.setLayoutParams(params);
        plot.setPlotMargins(0, 0, 0, 0);
        // Set the font size
        plot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.BOTTOM).getPaint().setTextSize(domainLabelTickLabelFontSize);
        plot.getGraph().getLineLabelStyle(
                XYGraphWidget.Edge.LEFT).getPaint().setTextSize(domainLabelTickLabelFontSize);
        // Create series
        SimpleXYSeries listSeries = new SimpleXYSeries(Arrays.asList(simularDomain), Arrays.asList(simularValues), "Eau froide");
        // Both series use the reversed x positions built above; the cold series gets the first
        // formatter and the hot series the second.
        SimpleXYSeries series = new SimpleXYSeries(Arrays.asList(domain), Arrays.asList(values),  "Eau chaude");
        // Series formatter 1
        LineAndPointFormatter formatter = new LineAndPointFormatter(getContext(), R.xml.line_point_formatter_with_plf1);
        // Series formatter 2
        LineAndPointFormatter formatterSimilar = new LineAndPointFormatter(getContext(), R.xml.line_point_formatter_with_plf2);
        // Set the labels on the edges
        plot.getGraph().setLineLabelEdges(XYGraphWidget.Edge.BOTTOM, XYGraphWidget.Edge.LEFT);
        // Set the range boundaries
        plot.setRangeBoundaries(min - 0.5, max + 0.5, BoundaryMode.FIXED);
        // Add series to chart
        plot.addSeries(listSeries, formatter);
        plot.addSeries(series, formatterSimilar);
        // A step of 1 puts a domain tick at each month position, and a 0.5 range step matches the
        // half-unit padding of the range: min 3 and max 8 give a fixed range from 2.5 to 8.5.
        plot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        plot.setRangeStep(StepMode.INCREMENT_BY_VAL, 0.5);
        plot.getGraph().setPadding(20, 50, 0, 50);
        plot.getLegend().setMargins(30,100,30,130);

        // 14 sp converted to pixels, shared by the legend and both axis titles.
        float labelTextSize = convertToPx(14);
        plot.getLegend().getTextPaint().setTextSize(labelTextSize);

        //noinspection deprecation
        plot.getBackgroundPaint().setColor(Color.WHITE);
        // The background, border, grid and domain lines are all painted white, so they blend into
        // the white plot.
        plot.getBorderPaint().setColor(Color.WHITE);
        plot.removeMarkers();
        //noinspection deprecation
        plot.setBackgroundColor(Color.WHITE);

        //noinspection deprecation
        plot.getGraph().getGridBackgroundPaint().setColor(Color.WHITE);
        //noinspection deprecation
        plot.getGraph().getBackgroundPaint().setColor(Color.WHITE);
        //noinspection deprecation
        plot.getDomainTitle().getLabelPaint().setColor(getResources().getColor(R.color.ap_black));
        //noinspection deprecation
        plot.getRangeTitle().getLabelPaint().setColor(getResources().getColor(R.color.ap_black));
        plot.getDomainTitle().getLabelPaint().setTextSize(labelTextSize);
        plot.getRangeTitle().getLabelPaint().setTextSize(labelTextSize);
        plot.getGraph().getDomainOriginLinePaint().setColor(Color.WHITE);

        plot.getGraph().getDomainGridLinePaint().setColor(Color.WHITE);
        // Bottom-edge labels go through GraphXLabelFormat, which receives the full lists and caps
        // them at seven entries itself to match the chart.
        plot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(
                new GraphXLabelFormat(
                        waterConsumption.waterConsumptionMonths.get("hot"),
                        waterConsumption.waterConsumptionMonths.get("cold")));
        plot.getLegend().setVisible(true);
    }


    /**
     * Convert sp to px
     *
     * @param spValue value in sp
     * @return value in px
     */
    private float convertToPx(int spValue) {
        // Uses the scaled density, so 14 sp becomes 28 px when that factor is 2.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                spValue,
                getResources().getDisplayMetrics()
        );
    }


    /**
     * Graph format class
     */
    public class GraphXLabelFormat extends Format {

        /**
         * Either list may be null, which format counts as zero charted months.
         */
        private ArrayList<WaterConsumptionMonth> valueHotWater = null;
        private ArrayList<WaterConsumptionMonth> valueColdWater = null;


        /**
         * Constructor
         *
         * @param valueHotWater hot water months
         * @param valueColdWater cold water months
         */
        public GraphXLabelFormat(ArrayList<WaterConsumptionMonth> valueHotWater, ArrayList<WaterConsumptionMonth> valueColdWater) {
            // Keeps the list references as given, so changes made to those lists later show up in
            // the labels.
            this.valueHotWater = valueHotWater;
            this.valueColdWater = valueColdWater;
        }


        @Override
        public StringBuffer format(Object object, StringBuffer buffer, FieldPosition field) {
            // Turns a domain tick back into a list position. Tick x maps to entry count - 1 -
            // (round(x) + 1), where count is the number of charted months (at most 7), which
            // mirrors the reversed order the points were plotted in.
            int value = Math.round(Float.parseFloat(object.toString())) + 1;
            // Capped at seven to match the number of points each series was built with.
            int hotCount = valueHotWater != null ? Math.min(valueHotWater.size(), 7) : 0;
            int coldCount = valueColdWater != null ? Math.min(valueColdWater.size(), 7) : 0;
            // With three hot months, tick x=1 gives value 2 and index 3-1-2=0, the month shown in
            // the table, while tick x=-1 gives index 2, the oldest charted month.
            if (hotCount > 0 && hotCount >= coldCount) {
                // Hot months label the axis unless cold has more charted months. A
                // "yyyy-MM" month becomes "MM/yy".
                String reverseDate[] = valueHotWater.get(hotCount - 1 - value).getMonth().split("-");
                String month = reverseDate[1];
                // substring(2) expects a four-digit year and keeps its last two digits.
                String year = reverseDate[0].substring(2);
                return new StringBuffer(month + "/" + year);
            } else {
                // Reached when cold has more charted months or hot has none; the same index
                // arithmetic then uses the cold count.
                String reverseDate[] = valueColdWater.get(coldCount - 1 - value).getMonth().split("-");
                String month = reverseDate[1];
                String year = reverseDate[0].substring(2);
                return new StringBuffer(month + "/" + year);
            }
        }

        @Override
        public Object parseObject(String string, ParsePosition position) {
            // Returns null, so this format only turns ticks into text and never reads labels back.
            return null;
        }
    }
}
