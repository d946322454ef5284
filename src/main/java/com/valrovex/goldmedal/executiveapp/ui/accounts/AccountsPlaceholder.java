/*
 * Empty final class with no members, state or behavior.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts;

public final class AccountsPlaceholder {
}
