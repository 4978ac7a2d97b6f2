// Stand-in for ImageAnalysis.setAnalyzer's lambda: hands each image on to the analyzer it wraps.
package helpers;

import camera.ImageAnalysis;

public final class AnalyzerAdapter implements ImageAnalysis.Analyzer {
    public final Object delegate;

    public AnalyzerAdapter(int kind, Object analyzer) {
        this.delegate = analyzer;
    }

    @Override
    public void analyze(z.N_2 image) {
        ((ImageAnalysis.Analyzer) delegate).analyze(image);
    }
}
