/*
 * Drives a Polygones window as a user would, on the Swing event thread, and checks the drawing by
 * painting the drawing area into an image and sampling pixels. Each test opens a fresh window and
 * disposes it afterwards. verifier expects a dark pixel at each vertex of a regular n-sided
 * polygon centred in the area and none halfway between. It also expects the polygon's name to be
 * written near the centre.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.*;
import org.junit.*;

public class PolygonesTest {
    Polygones fenetre;

    @Before
    public void demarrer() throws Exception {
        agir(() -> Polygones.executer(false));
        Frame[] fenetres = Frame.getFrames();
        // Takes the last frame listed as the window just opened.
        fenetre = (Polygones) fenetres[fenetres.length - 1];
    }

    @After
    public void fermer() {
        fenetre.dispose();
    }

    // agit comme l'utilisateur, puis attend le dessin
    static void agir(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
        // The pause lets resize and repaint events be queued; the empty task then waits until
        // every event queued before it has run.
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(() -> {});
    }

    /**
     * Searches depth-first in component order and returns the first match, or null.
     */
    static <T> T trouver(Container conteneur, Class<T> type) {
        for (Component c : conteneur.getComponents()) {
            if (type.isInstance(c))
                return type.cast(c);
            T trouve = c instanceof Container ? trouver((Container) c, type) : null;
            if (trouve != null)
                return trouve;
        }
        return null;
    }

    // un point à chaque sommet, aucun entre deux, et le nom
    void verifier(int n, String nom) throws Exception {
        // Index 1 is the drawing area, added after the box of button rows.
        Component zone = fenetre.getContentPane().getComponent(1);
        int l = zone.getWidth(), h = zone.getHeight(), r = Math.min(l, h) / 2 - 50;
        BufferedImage image = new BufferedImage(l, h, BufferedImage.TYPE_INT_RGB);
        agir(() -> zone.paint(image.getGraphics()));
        // Steps of 0.5 alternate vertex angles 2πj/n with halfway angles; a point on the circle at
        // a halfway angle lies outside the polygon's edge, so only whole j should be dark.
        for (double j = 0; j < n; j += 0.5)
            assertEquals("sommet " + j, j % 1 == 0, sombre(image, l / 2 + r * Math.cos(j * 2 * Math.PI / n), h / 2 - r * Math.sin(j * 2 * Math.PI / n)));
        boolean texte = false;
        for (int x = l / 2 - 100; x < l / 2 + 100; x++)
            texte |= sombre(image, x, h / 2 - 10);
        assertTrue("nom écrit", texte);
        assertEquals(nom, fenetre.nomPolygone.trim());
    }

    static boolean sombre(BufferedImage image, double x, double y) {
        // Tests the blue channel, so black drawing on white reads as dark.
        return (image.getRGB((int) Math.round(x), (int) Math.round(y)) & 0xff) < 128;
    }

    @Test
    public void demarrage() throws Exception {
        assertEquals(new Dimension(600, 700), fenetre.getSize());
        verifier(3, "Triangle");
    }

    @Test
    public void glissiere() throws Exception {
        JSlider glissiere = trouver(fenetre.getContentPane(), JSlider.class);
        agir(() -> glissiere.setValue(5));
        verifier(5, "Pentagone");
        agir(() -> glissiere.setValue(20));
        verifier(12, "Dodécagone");
        Polygones.initGlissieres();
        // A 0 to 100 slider with one decimal should get labels at raw values 0, 500 and 1000.
        Polygones.ajouterGlissiereLigne1("", 0, 100, 0, 1);
        var etiquettes = trouver(new Polygones().getContentPane(), JSlider.class).getLabelTable();
        assertEquals(3, etiquettes.size());
        assertEquals(String.format("%.1f", 50.0), ((JLabel) etiquettes.get(500)).getText());
    }

    @Test
    public void redimensionnement() throws Exception {
        agir(() -> fenetre.setSize(900, 500));
        verifier(3, "Triangle");
    }

    @Test
    public void quitter() throws Exception {
        agir(() -> trouver(fenetre.getContentPane(), JButton.class).doClick());
        assertFalse(fenetre.isDisplayable());
        demarrer();
        // Closing through the window system must also dispose the window.
        agir(() -> fenetre.dispatchEvent(new WindowEvent(fenetre, WindowEvent.WINDOW_CLOSING)));
        assertFalse(fenetre.isDisplayable());
    }
}
