/*
 * Builds a window with rows of buttons, optional sliders and a white drawing area, and routes each
 * button, slider and resize event by name to public methods that a subclass may declare. Sliders
 * are created through static calls that must come before the constructor, which attaches every
 * slider collected so far. Drawing calls take turtle coordinates measured from a settable origin
 * with y pointing up. They turn them into filled shapes kept in a list that is repainted whole. A
 * static reference lets faireApplet show the last window built.
 */
import java.awt.*;
import java.awt.event.*;
import java.awt.font.FontRenderContext;
import java.awt.geom.*;
import java.lang.reflect.Method;
import java.util.*;
import javax.swing.*;
import javax.swing.event.*;

public class FenetreTortue extends JFrame {
    public static final double Pi = Math.PI;
    private static FenetreTortue fenetre;
    /**
     * Shared by all windows: ajouterGlissiereLigne1 fills it and the next constructor reads it,
     * wiring each slider to actionGlissiereN with N counted from 1.
     */
    private static ArrayList<JSlider> glissieres = new ArrayList<>();
    /**
     * Every shape drawn since the last clear; each one is filled, so lines are stored as stroke
     * outlines.
     */
    private final ArrayList<Shape> formes = new ArrayList<>();
    private double origineX, origineY;
    private float tailleTexte = 12;

    private final JPanel zone = new JPanel() {
        @Override
        protected void paintComponent(Graphics g) {
            // Clears to the white background before the stored shapes are filled again.
            super.paintComponent(g);
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            for (Shape forme : formes)
                ((Graphics2D) g).fill(forme);
        }
    };

    public FenetreTortue(int l, int h, String titre, String [] nomsBoutons1, String [] nomsBoutons2, String [][] menus, boolean avecTexte) {
        super(titre);
        fenetre = this;
        JPanel ligne1 = new JPanel(), ligne2 = new JPanel();
        // Numbering runs on across both rows: two names in the first row and one in the second
        // give actionBouton1, actionBouton2 and actionBouton3.
        int k = 0;
        for (String nom : nomsBoutons1)
            ligne1.add(bouton(nom, ++k));
        for (String nom : nomsBoutons2)
            ligne2.add(bouton(nom, ++k));
        for (int i = 0; i < glissieres.size(); i++) {
            final int numero = i + 1;
            glissieres.get(i).addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    action("actionGlissiere" + numero, valeurGlissiere(numero));
                }
            });
            ligne1.add(glissieres.get(i));
        }
        Box lignes = Box.createVerticalBox();
        lignes.add(ligne1);
        lignes.add(ligne2);
        add(lignes, BorderLayout.NORTH);
        zone.setBackground(Color.WHITE);
        zone.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                action("actionTailleChange");
            }
        });
        add(zone);
        setSize(l, h);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    private JButton bouton(String nom, final int numero) {
        JButton bouton = new JButton(nom);
        bouton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                action("actionBouton" + numero);
            }
        });
        return bouton;
    }

    // appelle la méthode "nom" du programme, s'il la déclare
    private void action(String nom, Object... valeurs) {
        // Searches the public methods of the runtime class, so a subclass's methods are found; if
        // none has the name, the event is ignored, and any invocation failure, including an
        // argument mismatch, is rethrown unchecked.
        for (Method methode : getClass().getMethods())
            if (methode.getName().equals(nom))
                try {
                    methode.invoke(this, valeurs);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    /**
     * Empty default that a subclass overrides to react to the first slider.
     */
    public void actionGlissiere1(double valeurGlissiere) {
    }

    public static void initGlissieres() {
        glissieres.clear();
    }

    public static void ajouterGlissiereLigne1(String nom, double min, double max, double valeur, int decimales) {
        // Sliders hold integers, so values are scaled: with one decimal, 0 to 100 becomes 0 to
        // 1000, and the scale is kept on the slider for valeurGlissiere.
        double echelle = Math.pow(10, decimales);
        JSlider glissiere = new JSlider((int) Math.round(min * echelle), (int) Math.round(max * echelle), (int) Math.round(valeur * echelle));
        glissiere.putClientProperty("echelle", echelle);
        glissiere.setBorder(BorderFactory.createTitledBorder(nom));
        String format = "%." + decimales + "f";
        // Label spacing grows with the text width of max: for 0 to 100 with one decimal, "100.0"
        // has 5 characters, so pas is 1000 * 5 / 10 = 500, and labels sit at 0, 500 and 1000,
        // showing 0.0, 50.0 and 100.0; the floor of 1 keeps the loop advancing.
        int pas = Math.max(1, (glissiere.getMaximum() - glissiere.getMinimum()) * String.format(format, max).length() / 10);
        Hashtable<Integer, JLabel> etiquettes = new Hashtable<>();
        for (int v = glissiere.getMinimum(); v <= glissiere.getMaximum(); v += pas)
            etiquettes.put(v, new JLabel(String.format(format, v / echelle)));
        glissiere.setLabelTable(etiquettes);
        glissiere.setPaintLabels(true);
        glissieres.add(glissiere);
    }

    /**
     * The index counts from 1 in insertion order; a raw value of 500 with scale 10 gives 50.0.
     */
    public static double valeurGlissiere(int i) {
        JSlider glissiere = glissieres.get(i - 1);
        return glissiere.getValue() / (Double) glissiere.getClientProperty("echelle");
    }

    public static int valEnt(double x) {
        // Rounds toward negative infinity: -1.5 gives -2, where an int cast would give -1.
        return (int) Math.floor(x);
    }

    public static double cos(double a) {
        return Math.cos(a);
    }

    public static double sin(double a) {
        return Math.sin(a);
    }

    public static void faireApplet(boolean applet) {
        // Shows the last window constructed, unless it runs as an applet.
        if (!applet)
            fenetre.setVisible(true);
    }

    public void quitter() {
        dispose();
    }

    public int largeurZoneGraphique() {
        return zone.getWidth();
    }

    public int hauteurZoneGraphique() {
        return zone.getHeight();
    }

    public void centreTortue() {
        // Puts the origin at the centre of the drawing area, so it should be called once the area
        // has a size; a 600 by 600 area gives (300, 300).
        origineX = zone.getWidth() / 2.0;
        origineY = zone.getHeight() / 2.0;
    }

    private void dessiner(Shape forme) {
        formes.add(forme);
        zone.repaint();
    }

    public void videGraphique() {
        formes.clear();
        zone.repaint();
    }

    public void segment(double x1, double y1, double x2, double y2) {
        // Turtle y points up, so it is subtracted: with origin (300, 300), (0, 0) to (100, 50)
        // maps to pixels (300, 300) and (400, 250); the default one-pixel stroke gives the line an
        // area to fill.
        dessiner(new BasicStroke().createStrokedShape(new Line2D.Double(origineX + x1, origineY - y1, origineX + x2, origineY - y2)));
    }

    public void disque(double x, double y, double r) {
        dessiner(new Ellipse2D.Double(origineX + x - r, origineY - y - r, 2 * r, 2 * r));
    }

    public void tailleTexteGraphique(int taille) {
        // Affects only later text, since earlier text is already stored as outlines.
        tailleTexte = taille;
    }

    public void ecrisGraphique(double x, double y, String texte) {
        // (x, y) is the start of the text baseline; the glyph outlines are filled like the other
        // shapes.
        dessiner(zone.getFont().deriveFont(tailleTexte).createGlyphVector(new FontRenderContext(null, true, true), texte).getOutline((float) (origineX + x), (float) (origineY - y)));
    }
}
