/*
 * Load callback for animated images that makes each successfully loaded AnimatedImage play once by
 * setting its loopCount to 1. Both variant values run identical code, so the number selects no
 * behaviour; failed loads only check the target.
 */
package app.ui;

import checks.NullChecks;

import drawables.AnimatedImage;

import failures.LoadError;

import loading.LoadListener;

import sources.DataOrigin;

import targets.ImageTarget;

public final class ModelLoadListener implements LoadListener {
    public final int variant;
    
    public ModelLoadListener(int variant) {
        this.variant = variant;
    }
    
    /**
     * Only resource is changed; model, target and dataSource are checked and then left alone.
     */
    public final void handle(AnimatedImage resource, Object model, ImageTarget target, DataOrigin dataSource) {
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter(model, "model");
                NullChecks.checkParameter(target, "target");
                NullChecks.checkParameter(dataSource, "dataSource");
                resource.loopCount = 1;
                return;
            default:
                NullChecks.checkParameter(model, "model");
                NullChecks.checkParameter(target, "target");
                NullChecks.checkParameter(dataSource, "dataSource");
                resource.loopCount = 1;
        }
    }
    
    @Override
    public final void onLoaded(Object resource, Object model, ImageTarget target, DataOrigin dataSource, boolean isFirstResource) {
        switch (this.variant) {
            case 0:
                handle((AnimatedImage) resource, model, target, dataSource);
                return;
            default:
                handle((AnimatedImage) resource, model, target, dataSource);
        }
    }
    
    @Override
    public final void onLoadFailed(LoadError e, ImageTarget target) {
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter(target, "target");
                return;
            default:
                NullChecks.checkParameter(target, "target");
        }
    }
}
