/*
 * Inflates one bonus row for a division from a StarRewardData and fills it in the constructor. It
 * shows the division, both bonus percentages and both bonus amounts, replacing the amounts with
 * dashes when there is no positive bonus.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.StarRewardData;

public class StarRewardBonusRow extends LinearLayout {
    TextView division;
    TextView bonusPer;
    TextView addBonusPer;
    TextView bonusAmt;
    TextView addBonusAmt;

    public StarRewardBonusRow(Context context, StarRewardData data) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.star_reward_bonus_row, this, true);

        division = view.findViewById(R.id.tv_Star_Reward_Bonus_Division);
        bonusPer = view.findViewById(R.id.tv_Star_Reward_Bonus_Per_Bonus);
        addBonusPer = view.findViewById(R.id.tv_Star_Reward_Bonus_Per_AddBonus);
        bonusAmt = view.findViewById(R.id.tv_Star_Reward_Bonus_Amt_Bonus);
        addBonusAmt = view.findViewById(R.id.tv_Star_Reward_Bonus_Amt_AddBonus);

        division.setText(data.getDivision());
        // The doubled % prints a literal percent sign, so a bonus value of "5" shows as "Bonus
        // 5%".
        bonusPer.setText(String.format("Bonus %s%%", data.getBonusper()));
        addBonusPer.setText(String.format("Additional Bonus %s%%", data.getAddBonusper()));

        // Both amounts depend only on bonusAmount. If bonusAmount is 0, the additional amount also
        // shows "-", even when addBonusAmount is non-zero.
        if(data.bonusAmount > 0.00){
            bonusAmt.setText(Utility.getInstance().rupeeFormat(data.bonusAmount.toString()));
            addBonusAmt.setText(Utility.getInstance().rupeeFormat(data.addBonusAmount.toString()));
        }
        else{
            bonusAmt.setText("-");
            addBonusAmt.setText("-");
        }
    }
}
