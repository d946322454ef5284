/*
 * Shows a centred, dimmed dialog that lists cart entries taken from one comma-separated string,
 * each entry split on "-" into a quantity and a discount for its row. The string is only parsed in
 * onCreate, so it must be given to the constructor before the dialog is shown. Each of the two
 * buttons closes the dialog and first records which one was tapped in proceedAnyway, which
 * getProceedAnyway exposes once the dialog has gone.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdditionalDiscountDialog extends Dialog implements View.OnClickListener {

    Context context;
    /**
     * Comma-separated entries, each "quantity-discount"; for example "2-5,10-8" gives two rows, 2
     * with 5 and 10 with 8.
     */
    String cartItems;
    TextView updateButton, proceedButton;
    RecyclerView recyclerCart;

    /**
     * Starts false, so closing by any route other than the proceed button, such as the back key,
     * reads as false.
     */
    Boolean proceedAnyway = false;

    public AdditionalDiscountDialog(@NonNull Context context, String cartItems) {
        super(context);
        this.context = context;
        this.cartItems = cartItems;
    }

    public Boolean getProceedAnyway() {
        return proceedAnyway;
    }

    /**
     * The flag is set before dismiss so it already holds the final choice when the dialog closes.
     */
    public void onClick(View v) {
        if (v == updateButton) {
            proceedAnyway = false;
            dismiss();
        } else if (v == proceedButton) {
            proceedAnyway = true;
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Android requires window features to be requested before setContentView adds content, so
        // this call must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.custom_dialog_add_to_cart);

        // Dialog width is 80% of the screen width, truncated to int; a 1080 px wide screen gives
        // 864 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.80);
        getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");

        recyclerCart = findViewById(R.id.rvAddToCart);

        proceedButton = findViewById(R.id.tvProceed);
        updateButton = findViewById(R.id.tvUpdate);

        updateButton.setOnClickListener(this);
        proceedButton.setOnClickListener(this);
        AdapterAddToCart adapterAddToCart;

        // Each comma-separated entry becomes one row, in the order it appears in the string.
        List<String> cartItemList = new ArrayList<>(Arrays.asList(cartItems.split(",")));

        adapterAddToCart = new AdapterAddToCart(cartItemList);
        recyclerCart.setAdapter(adapterAddToCart);
    }

    private class AdapterAddToCart extends RecyclerView.Adapter {

        List<String> items;

        public AdapterAddToCart(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
            ViewHolder mholder = (ViewHolder) holder;

            String item = items.get(pos);
            // The first part goes to quantity and the second to discount; "2-5" shows quantity "2"
            // and discount "5", and any parts after the second are ignored.
            String[] itemData = item.split("-");

            mholder.quantityView.setText(itemData[0]);
            mholder.discountView.setText(itemData[1]);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
            // Inflated against the parent for layout params but not attached, since RecyclerView
            // attaches rows itself.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.add_to_cart_popup_row, parent, false));
        }


        private class ViewHolder extends RecyclerView.ViewHolder {
            TextView quantityView, discountView;

            public ViewHolder(View view) {
                super(view);
                quantityView = view.findViewById(R.id.tvPopupQuantity);
                discountView = view.findViewById(R.id.tvPopupDiscount);
            }
        }
    }
}
