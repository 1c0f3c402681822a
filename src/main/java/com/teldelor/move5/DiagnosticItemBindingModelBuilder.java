/*
 * Builder scope declaring two chainable setters: varargs Number ids and a DiagnosticRecord.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.teldelor.newmove.fragment.model.DiagnosticRecord;

@EpoxyBuildScope
public interface DiagnosticItemBindingModelBuilder {

  DiagnosticItemBindingModelBuilder setIds(Number... ids);

  DiagnosticItemBindingModelBuilder setRecord(DiagnosticRecord record);
}
