/*
 * Extends the androidx FileProvider without adding members or overrides.
 */
package com.valrovex.goldmedal.executiveapp.common;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
