package de.solrato.feedback.rcp.plugin.dialogs.paint.figures;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Region;

/**
 * A figure made of other figures, drawn in the order they were added.
 */
public class ContainerFigure extends Figure {
    private final List<Figure> figures = new ArrayList<Figure>();

    /**
     * Add a figure on top of the ones already held
     * @param figure the figure to add
     */
    public void add(Figure figure) {
        figures.add(figure);
    }

    @Override
    public void draw(FigureDrawContext drawContext) {
        for (Figure figure : figures) {
            figure.draw(drawContext);
        }
    }

    @Override
    public void addDamagedRegion(FigureDrawContext drawContext, Region region) {
        for (Figure figure : figures) {
            figure.addDamagedRegion(drawContext, region);
        }
    }
}
