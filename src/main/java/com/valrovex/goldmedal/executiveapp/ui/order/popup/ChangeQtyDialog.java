/*
 * Asks for an integer quantity in a centred dialog and opens the keyboard with it. Change parses
 * the text and closes only if that succeeds, while Cancel stores 0 and sets a cancel flag. Values
 * are read through getChangedQty and isCancelledClicked once the dialog has closed; closing by the
 * back key sets neither of them.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.valrovex.goldmedal.executiveapp.R;

public class ChangeQtyDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Stays 0 until Change parses a value; because "0" typed by the user also gives 0,
     * isCancelledClicked is what separates a cancel from a zero entry.
     */
    private int ChangedQty = 0;
    private TextView tvQuantityCancel,tvQuantityChange;
    private EditText etPopupQty;
    private boolean isCancelledClicked;

    public ChangeQtyDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public int getChangedQty(){
        return this.ChangedQty;
    }

    public boolean isCancelledClicked(){
        return this.isCancelledClicked;
    }

    public void onClick(View v) {
        if (v == tvQuantityChange) {
            // Empty or non-int input keeps the dialog open and shows a toast. Any other text is
            // parsed as an int before the dialog closes.
            if(!etPopupQty.getText().toString().isEmpty()) {
                try {
                    // Signed input such as "-3" parses and is accepted; text outside the int range
                    // throws and shows the toast.
                    ChangedQty = Integer.parseInt(etPopupQty.getText().toString());
                    this.dismiss();
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "Enter valid quantity",Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(mContext, "Enter valid quantity",Toast.LENGTH_SHORT).show();
            }
        } else if (v == tvQuantityCancel) {
            // Reset so a cancel never passes on a value stored by an earlier Change.
            ChangedQty = 0;
            isCancelledClicked = true;
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.custom_dialog_change_quantity);

        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.80);
        getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // The keyboard opens together with the dialog, so the quantity field is ready for typing
        // at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getWindow().setTitle("");

        tvQuantityCancel = findViewById(R.id.tvQuantityCancel);
        tvQuantityChange = findViewById(R.id.tvQuantityChange);
        etPopupQty = findViewById(R.id.etPopupQty);

        tvQuantityChange.setOnClickListener(this);
        tvQuantityCancel.setOnClickListener(this);

        // Cleared when the view is built, so the flag reads false until Cancel is tapped.
        isCancelledClicked = false;
    }
}
