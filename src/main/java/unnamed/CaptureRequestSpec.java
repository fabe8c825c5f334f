package unnamed;

import java.util.List;

/**
 * What a capture request is built from: a template, its parameters and the outputs it targets.
 */
public interface CaptureRequestSpec {
    ParameterSet getParameters();

    List getTargetOutputConfigIds();

    int getTemplateId();
}
