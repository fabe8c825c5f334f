/*
 * Describes one capture request as a template id, flags, the ids of target output configurations
 * and request options. The constructor turns each raw CaptureRequest.Key and its value into an
 * option entry and bundles them into CaptureParameters, which getParameters hands out.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class CaptureSettings implements CaptureRequestSpec{
    public final List outputConfigIds;
    public final CaptureParameters parameters;
    public final int templateId;
    public final int captureFlags;

    public CaptureSettings(int templateId, int captureFlags, ArrayList outputConfigIds, HashMap optionValues) {
        // The list is stored as passed, so later changes by the caller show through
        // getTargetOutputConfigIds.
        this.outputConfigIds = outputConfigIds;
        this.templateId = templateId;
        this.captureFlags = captureFlags;
        MutableOptions options = MutableOptions.create();

        // Each option id is the fixed prefix plus the key's name, and the CaptureRequest.Key
        // object itself is kept on the OptionKey.
        for (CaptureRequest.Key key : (Set<CaptureRequest.Key>) optionValues.keySet()) {
            options.insert(new OptionKey("camera2.captureRequest.option." + key.getName(), Object.class, key),
                    optionValues.get(key));
        }

        CaptureParameters holder = new CaptureParameters();
        holder.options = OptionsBundle.from(options);
        this.parameters = holder;

    }

    public final ParameterSet getParameters() {
        return this.parameters;
    }

    public final List getTargetOutputConfigIds() {
        return this.outputConfigIds;
    }

    public final int getTemplateId() {
        return this.templateId;
    }

}
