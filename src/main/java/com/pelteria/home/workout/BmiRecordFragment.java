/*
 * Shows the user's BMI, a weight history chart and the current week's workout status on one
 * screen. initViews binds every view by id, attaches the four click listeners and draws the BMI
 * and chart once. onResume then redraws the week row and exercise totals, and updateWeekStatus
 * ends by redrawing the BMI as well. Values come from the Prefs store and from the weight and
 * workout record DAOs, and weights show in kilograms or, when the kg preference is false, in
 * pounds converted on the fly. The static accessors expose the dialog, the BMI value and the two
 * redraws to other objects.
 */
package com.pelteria.home.workout;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelteria.home.JSApp_yi;
import com.pelteria.home.widget.BMIView;
import com.gym.homeexercise.free.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class BmiRecordFragment extends BaseFragment {
   public TextView editBtn;
   public TextView addIcon;
   public TextView bmiValue;
   /**
    * The seven weekText views, the dayLabel views and the weekFinishIcon views are filled by
    * position in updateWeekStatus: index 0 of the current week goes to weekText1, dayLabelMon and
    * weekFinishIcon1, up to index 6 for the seventh of each.
    */
   public TextView weekText1;
   public TextView weekText2;
   public TextView weekText3;
   public TextView weekText4;
   public TextView weekText5;
   public TextView weekText6;
   public TextView weekText7;
   public LineChartView chartView;
   public TextView healthyTip;
   public TextView kcalNumber;
   public TextView timeNumber;
   public RelativeLayout recordLayout;
   public TextView currentValues;
   public TextView exerciseNumber;
   public LinearLayout editTimeLayout;
   public RelativeLayout weekGoalLayout;
   public TextView heaviestValues;
   public TextView lightestValues;
   public TextView chartNoDataView;
   public ImageView editTip;
   /**
    * Only setWeightSource assigns this field in this class, and getWeightSource reads it.
    */
   public OptionDialog weightSource;
   public TextView dayLabelMon;
   public TextView dayLabelTue;
   public TextView dayLabelWed;
   public TextView dayLabelThu;
   public TextView dayLabelFri;
   public TextView dayLabelSat;
   public TextView dayLabelSun;
   public ImageView weekFinishIcon1;
   public ImageView weekFinishIcon2;
   public ImageView weekFinishIcon3;
   public ImageView weekFinishIcon4;
   public ImageView weekFinishIcon5;
   public ImageView weekFinishIcon6;
   public ImageView weekFinishIcon7;
   public BMIView bmiView;
   /**
    * Last BMI shown. updateBmi uses it as the default when the stored preference is absent, so it
    * starts at 0, which falls in the first band, and otherwise keeps its previous value.
    */
   public float bmi = 0;
   /**
    * Colour until updateBmi first picks a band.
    */
   public int bmiColor = 0XFF44CEF6;
   /**
    * Tip text for the current band; it stays null until updateBmi matches a band.
    */
   public String bmiTip;
   /**
    * Tip strings in band order, lowest BMI first; updateBmi indexes them 0 to 4 in the same order
    * as its colour branches.
    */
   public final int[] tipResIds = {
           R.string.tip_thin,
           R.string.tip_good_body_shape,
           R.string.tip_overweight,
           R.string.tip_obese,
           R.string.tip_severe_obesity
   };

   // Accessors used by the click listeners and dialog callbacks
   public static OptionDialog getWeightSource(BmiRecordFragment fragment) {
      return fragment.weightSource;
   }

   public static float getBmi(BmiRecordFragment fragment) {
      return fragment.bmi;
   }

   public static BMIView getBmiView(BmiRecordFragment fragment) {
      return fragment.bmiView;
   }

   public static void refreshBmi(BmiRecordFragment fragment) {
      fragment.updateBmi();
   }

   public static void refreshChart(BmiRecordFragment fragment) {
      fragment.updateChart();
   }

   /**
    * Returns the dialog it stores, so a caller can assign and use it in one expression.
    */
   public static OptionDialog setWeightSource(BmiRecordFragment fragment, OptionDialog dialog) {
      fragment.weightSource = dialog;
      return dialog;
   }

   /**
    * Returns the value it stores, for the same one-expression use.
    */
   public static float setBmi(BmiRecordFragment fragment, float value) {
      fragment.bmi = value;
      return value;
   }

   @Override
   public String getClassName() {
      return BmiRecordFragment.class.getName();
   }

   @Override
   public int getLayoutId() {
      // Layout resource holding the views that initViews looks up by id.
      return R.layout.fragment_record;
   }

    @Override
    public void initViews() {
      super.initViews();
       editTip = (ImageView) rootView.findViewById(R.id.editTip);
      editBtn = (TextView) rootView.findViewById(R.id.editBtn);
      bmiView = (BMIView) rootView.findViewById(R.id.bmiView);
      addIcon = (TextView) rootView.findViewById(R.id.addIcon);
      bmiValue = (TextView) rootView.findViewById(R.id.bmiValue);
      weekText1 = (TextView) rootView.findViewById(R.id.weekText1);
      weekText2 = (TextView) rootView.findViewById(R.id.weekText2);
      weekText3 = (TextView) rootView.findViewById(R.id.weekText3);
      weekText4 = (TextView) rootView.findViewById(R.id.weekText4);
      weekText5 = (TextView) rootView.findViewById(R.id.weekText5);
      weekText6 = (TextView) rootView.findViewById(R.id.weekText6);
      weekText7 = (TextView) rootView.findViewById(R.id.weekText7);
      chartView = (LineChartView) rootView.findViewById(R.id.chartView);
      healthyTip = (TextView) rootView.findViewById(R.id.healthyTip);
      kcalNumber = (TextView) rootView.findViewById(R.id.kcalNumber);
      timeNumber = (TextView) rootView.findViewById(R.id.timeNumber);
      recordLayout = (RelativeLayout) rootView.findViewById(R.id.recordLayout);
      currentValues = (TextView) rootView.findViewById(R.id.currentValues);
      exerciseNumber = (TextView) rootView.findViewById(R.id.exerciseNumber);
      editTimeLayout = (LinearLayout) rootView.findViewById(R.id.editTimeLayout);
      weekGoalLayout = (RelativeLayout) rootView.findViewById(R.id.weekGoalLayout);
      heaviestValues = (TextView) rootView.findViewById(R.id.heaviestValues);
      lightestValues = (TextView) rootView.findViewById(R.id.lightestValues);
     chartNoDataView = (TextView) rootView.findViewById(R.id.chartNoDataView);
     weekFinishIcon1 = (ImageView) rootView.findViewById(R.id.weekFinshIcon1);
     weekFinishIcon2 = (ImageView) rootView.findViewById(R.id.weekFinshIcon2);
     weekFinishIcon3 = (ImageView) rootView.findViewById(R.id.weekFinshIcon3);
     weekFinishIcon4 = (ImageView) rootView.findViewById(R.id.weekFinshIcon4);
     weekFinishIcon5 = (ImageView) rootView.findViewById(R.id.weekFinshIcon5);
     weekFinishIcon6 = (ImageView) rootView.findViewById(R.id.weekFinshIcon6);
     weekFinishIcon7 = (ImageView) rootView.findViewById(R.id.weekFinshIcon7);
      dayLabelMon = (TextView) rootView.findViewById(R.id.tv_mon);
      dayLabelTue = (TextView) rootView.findViewById(R.id.tv_tue);
      dayLabelWed = (TextView) rootView.findViewById(R.id.tv_wed);
      dayLabelThu = (TextView) rootView.findViewById(R.id.tv_thu);
      dayLabelFri = (TextView) rootView.findViewById(R.id.tv_fri);
      dayLabelSat = (TextView) rootView.findViewById(R.id.tv_sat);
      dayLabelSun = (TextView) rootView.findViewById(R.id.tv_sun);

      // Both draws run only after every view is bound, because each writes into views found above;
      // the week row is left to onResume.
      editBtn.setOnClickListener(editClickListener);
      addIcon.setOnClickListener(addClickListener);
      editTimeLayout.setOnClickListener(editTimeClickListener);
      weekGoalLayout.setOnClickListener(weekGoalClickListener);
      updateBmi();
      updateChart();

   }


   /**
    * Each listener and callback is built with this fragment; initViews attaches the four click
    * listeners to their views.
    */
   public View.OnClickListener weekGoalClickListener = new WeekGoalClickListener(
           this);

   public View.OnClickListener editTimeClickListener = new EditTimeClickListener(this);

   public View.OnClickListener editClickListener =
           new EditClickListener(this);

   public View.OnClickListener addClickListener = new AddClickListener(this);

   public OptionDialog.Callback weightCallback = new WeightOptionCallback(this);


   public RecordDialog.Callback chartCallback = new RecordSavedCallback(this);

   /**
    * Rebuilds the weight chart and the heaviest, lightest and current weight labels. Records are
    * plotted in DAO list order, with one date label and one weight per record, while the three
    * summary values come from preferences rather than from the records.
    */
   public final void updateChart() {
      List<WeightRecord> list = WeightRecordDao.getInstance(getContext()).queryAll();
      // The no-data label only toggles visibility; the chart is still rebuilt, so an empty list
      // gives a chart with no points.
      if (list == null || list.isEmpty()) {
         chartNoDataView.setVisibility(View.VISIBLE);
      } else {
         chartNoDataView.setVisibility(View.GONE);
      }
      WeightChartHelper helper = new WeightChartHelper();
      // Defaults to kilograms when the preference has never been set.
      boolean isKg = Prefs.getInstance().getBoolean("tag_is_kg", true);
      // Tracks the largest displayed value, in the chosen unit, for the viewport top; it stays 0
      // when there are no records.
      float max = 0;
      for (WeightRecord bmiItem : list) {
         helper.dateLabels.add(bmiItem.getDateText());
         float weightKG = bmiItem.getWeight();
         if (!isKg) {
            // Converts to pounds and rounds half up to one decimal, e.g. 70 kg gives 154.323575,
            // stored as 154.3.
            weightKG = new BigDecimal(weightKG * 2.2046225F).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
         }
         helper.weightValues.add(weightKG);
         if (max < weightKG) {
            max = weightKG;
         }
      }
        
      // The helper steps run in this order over the labels and values collected above, and
      // chartData is read from the helper only after buildChartData.
      helper.initAxisLabels();
      helper.initPointValues();
      helper.initAxisX();
        
      helper.initAxisY();
        
      // A single line, in colour 0XFFFF0084, carries all points.
      Line line = helper.createLine(0XFFFF0084);
      List<Line> lines = new ArrayList<>();
      lines.add(line);
      helper.buildChartData(lines);
        
      chartView.setLineChartData(helper.chartData);
      chartView.setInteractive(true);
      // Zoom works only horizontally, up to twice, and the surrounding container scrolls
      // horizontally along with the chart.
      chartView.setZoomType(ZoomType.HORIZONTAL);
      chartView.setMaxZoom(2);
      chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        
      // Starts from a copy of the chart's computed maximum viewport; with a value above 0 the
      // y-range becomes 0 to max, so the heaviest point sits on the top edge, e.g. values 70 and
      // 72 give 0 to 72. Otherwise the computed top and bottom stay.
      Viewport viewport = new Viewport(chartView.getMaximumViewport());
      if (max > 0) {
         viewport.top = max;
         viewport.bottom = 0;
      }
        
      // The x-range is always 0 to 10, applied as both the maximum and the current viewport.
      viewport.left = 0;
      viewport.right = 10;
      chartView.setMaximumViewport(viewport);
      chartView.setCurrentViewport(viewport);
      // These stored weights are treated as kilograms with default 0; conversion changes only the
      // local copies, never the stored values.
      float heaviest = Prefs.getInstance().getFloat("tag_heaviest", 0f);
      float lightest = Prefs.getInstance().getFloat("tag_lightest", 0f);
      float currentWeight = Prefs.getInstance().getFloat("tag_current_weight", 0f);
      String heavyText = "";
      String lightText = "";
      String currText = "";
      // In kilograms the float prints as is, e.g. 70.0 KG, while pounds are rounded to one decimal
      // as in the chart.
      if (isKg) {
         heavyText = String.valueOf(heaviest) + " KG";
         lightText = String.valueOf(lightest) + " KG";
         currText = String.valueOf(currentWeight) + " KG";
      } else {
         heaviest = new BigDecimal(heaviest * 2.2046225F).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
         heavyText = String.valueOf(heaviest) + " LB";
         lightest = new BigDecimal(lightest * 2.2046225F).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
         lightText = String.valueOf(lightest) + " LB";
         currentWeight = new BigDecimal(currentWeight * 2.2046225F).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
         currText = String.valueOf(currentWeight) + " LB";
      }
        
        
      SpannableString heaStr = new SpannableString(heavyText);
      SpannableString lightStr = new SpannableString(lightText);
      SpannableString currStr = new SpannableString(currText);
      // The last two characters, the unit, are drawn grey at 13 sp; e.g. in "154.3 LB" (length 8)
      // the spans cover 6 to 8. This one colour span object is set on all three strings.
      ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#9d9b9b"));
      heaStr.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(JSApp_yi.getInstance(), 13)), heavyText.length() - 2, heavyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      heaStr.setSpan(fcs, heavyText.length() - 2, heavyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      lightStr.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(JSApp_yi.getInstance(), 13)), lightText.length() - 2, lightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      lightStr.setSpan(fcs, lightText.length() - 2, lightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      currStr.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(JSApp_yi.getInstance(), 13)), currText.length() - 2, currText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      currStr.setSpan(fcs, currText.length() - 2, currText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      heaviestValues.setText(heaStr);
      lightestValues.setText(lightStr);
      currentValues.setText(currStr);
   }


   @Override
   public void onResume() {
      super.onResume();
      // Redraws the week row and totals on each resume, and with them the BMI; the chart is not
      // redrawn here.
      updateWeekStatus();
   }

   /**
    * 刷新周状态
    */
   public final void updateWeekStatus() {
      // Each total is shown as its stored integer, defaulting to 0.
      int exerciseNumber = Prefs.getInstance().getInt("tag_total_exercise_number", 0 ) ;
      this.exerciseNumber.setText( String.valueOf( exerciseNumber ) ) ;

      int kcal = Prefs.getInstance().getInt( "tag_total_exercise_kcal" , 0 ) ;
      kcalNumber.setText( String.valueOf( kcal ) ) ;

      int totalTime = Prefs.getInstance().getInt( "tag_total_exercise_time" , 0 ) ;
      timeNumber.setText( String.valueOf( totalTime ) ) ;


      List<WeekDay> weekStatus = DateUtils.getCurrentWeek();
      List<WorkoutRecord> workoutRecordList = WorkoutRecordDao.getInstance(BaseApplication.getInstance()).queryAll() ;
      if (weekStatus != null && !weekStatus.isEmpty()) {
         for (int i = 0; i < weekStatus.size(); i++) {
            WeekDay item = weekStatus.get(i);
            String currentYmd = item.getYmd();
            // Mark the day as finished when a workout record exists for it
            for (WorkoutRecord workoutRecord : workoutRecordList) {
               // Matching is exact string equality of the two date keys, and the inner loop stops
               // at the first match. A day is only ever set finished here, never cleared, so it
               // keeps any finished state getCurrentWeek already gave it.
               String recordYmd = workoutRecord.getYmdId();
               if (currentYmd.equals(recordYmd)) {
                  Logger.log("TAG" , currentYmd+"ymd: 匹配" + recordYmd);
                  item.setFinished(true);
                  break;
               }
            }
             
            // Position, not the date, picks the views: index 0 fills weekText1 and dayLabelMon, 6
            // fills weekText7 and dayLabelSun, and with no default any index past 6 is ignored.
            // The selected state and the icon's visibility both follow isFinished.
            switch (i) {
                case 0:
                    weekText1.setText(item.getDayText());
                    weekText1.setSelected(item.isFinished());
                    dayLabelMon.setSelected(item.isFinished());
                    weekFinishIcon1.setVisibility(item.isFinished() ? View.VISIBLE : View.GONE);
                    break;
                case 1:
                    weekText2.setText(item.getDayText());
                    weekText2.setSelected(item.isFinished());
                    dayLabelTue.setSelected(item.isFinished());
                    weekFinishIcon2.setVisibility(item.isFinished() ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    weekText3.setText(item.getDayText());
                    weekText3.setSelected(item.isFinished());
                    dayLabelWed.setSelected(item.isFinished());
                    weekFinishIcon3.setVisibility(item.isFinished() ? View.VISIBLE : View.GONE);
                    break;
                case 3:
                    weekText4.setText(item.getDayText());
                    weekText4.setSelected(item.isFinished());
                    dayLabelThu.setSelected(item.isFinished());
                    weekFinishIcon4.setVisibility(item.isFinished() ? View.VISIBLE : View.GONE);
                    break;
                case 4:
                    weekText5.setText(item.getDayText());
                    weekText5.setSelected(item.isFinished());
                    dayLabelFri.setSelected(item.isFinished());
                    weekFinishIcon5.setVisibility(item.isFinished() ? View.VISIBLE : View.GONE);
                    break;
                case 5:
                    weekText6.setText(item.getDayText());
                    weekText6.setSelected(item.isFinished());
                    dayLabelSat.setSelected(item.isFinished());
                    weekFinishIcon6.setVisibility(item.isFinished() ? View.VISIBLE : View.GONE);
                    break;
                case 6:
                    weekText7.setText(item.getDayText());
                    weekText7.setSelected(item.isFinished());
                    dayLabelSun.setSelected(item.isFinished());
                    weekFinishIcon7.setVisibility(item.isFinished() ? View.VISIBLE : View.GONE);
                    break;
            }
         }
      }
        
        
      // Runs after the week row, so every call, including each resume, also redraws the BMI and
      // tip.
      updateBmi();

   }


   /**
    * 刷新bmi
    */
   public final void updateBmi() {
      // The current field is the fallback, so a missing preference keeps the BMI already shown.
      bmi = Prefs.getInstance().getFloat("tag_bmi_value", bmi);
        
      bmiView.setBMIValue(bmi);

      // String.valueOf prints the float unrounded, e.g. 22.5.
      bmiValue.setText(String.valueOf(bmi));
      // Bands are up to 18.5, then up to 24, 27 and 32, and above 32. For example, 25.3 is the
      // third band, with colour 0XFFFFCC00.
      if (bmi <= 18.5f) {
         bmiColor = 0XFF20D3D1;
         bmiTip = getContext().getString(tipResIds[0]);
      } else if (bmi > 18.5 && bmi <= 24) {
         bmiColor = 0XFF20D391;
         bmiTip = getContext().getString(tipResIds[1]);
      } else if (bmi > 24 && bmi <= 27) {
         bmiColor = 0XFFFFCC00;
         bmiTip = getContext().getString(tipResIds[2]);
      } else if (bmi > 27 && bmi <= 32) {
         bmiColor = 0XFFFF9000;
         bmiTip = getContext().getString(tipResIds[3]);
      } else if (bmi > 32) {
         bmiColor = 0XFFFF001E;
         bmiTip = getContext().getString(tipResIds[4]);
      }

      // Colour and tip are applied together; a NaN BMI matches no branch above, so both keep their
      // previous values, and before any match the tip is null.
      healthyTip.setTextColor(bmiColor);
      healthyTip.setText(bmiTip);
   }


   /**
    * Left empty; data is read by the update methods that initViews and onResume call.
    */
   @Override
   public void initData() {}
}
