/*
 * Strips the unit from the weight field while it has focus so only the number is edited, and
 * appends the selected view's unit when focus leaves, so "70KG" becomes "70" and then "70KG"
 * again.
 */
package com.pelteria.home.workout;

import android.view.View;

public class WeightFocusListener implements View.OnFocusChangeListener{
	public final OptionDialog owner;

	public WeightFocusListener(OptionDialog owner) {
	    this.owner = owner;
	}
	
	public void onFocusChange(View v, boolean hasFocus) {
	  final String currentInfo = OptionDialog.getWeightInput(owner).getText().toString();
	  // Every KG and LB anywhere in the text is removed, not only a trailing one.
	  String weightContext = currentInfo.replaceAll("KG", "");
          weightContext = weightContext.replaceAll("LB", "");
	  if (hasFocus) {
	      OptionDialog.getWeightInput(owner).setText(weightContext);
	  } else {
          if (OptionDialog.getKgView(owner).isSelected()) {
              weightContext += "KG";
          }
          if (OptionDialog.getLbView(owner).isSelected()) {
              weightContext += "LB";
          }
	      OptionDialog.getWeightInput(owner).setText(weightContext);
	  }
        }
        
  }
