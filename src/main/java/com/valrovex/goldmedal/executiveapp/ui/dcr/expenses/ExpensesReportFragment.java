package com.valrovex.goldmedal.executiveapp.ui.dcr.expenses;

import com.valrovex.goldmedal.executiveapp.ui.expenses.ExpensesFragment;

/**
 * The drawer's "View/Edit Expenses" entry (Expenses child 1): the expenses list screen of
 * ui/expenses, under the name NavigationFragment uses.
 */
public class ExpensesReportFragment extends ExpensesFragment {

    public static ExpensesReportFragment newInstance() {
        return new ExpensesReportFragment();
    }
}
