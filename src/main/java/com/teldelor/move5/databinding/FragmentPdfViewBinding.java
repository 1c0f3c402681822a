/*
 * Base binding for a PDF viewing screen that holds a PDFView, a progress bar, the text beside it
 * and the RelativeLayout that groups them. The subclass passes the four views in, and the fields
 * are final, so they never change after construction.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentPdfViewBinding extends ViewDataBinding  {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final TextView progressBarText;
    @NonNull
    public final RelativeLayout percentageLayout;
    /**
     * Parameters follow field order, not the slot numbers the subclass maps.
     */
    protected FragmentPdfViewBinding(
            Object bindingComponent, 
            View root, int localFieldCount, ProgressBar progressBar, PDFView pdfView, TextView progressBarText, RelativeLayout percentageLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.pdfView = pdfView;
        this.progressBarText = progressBarText;
        this.percentageLayout = percentageLayout;
    }
}
