import javax.swing.SwingUtilities;

public class Polygones extends FenetreTortue {
    // propriétés de la fenêtre
    public static int baseFenetre = 600;
    public static int hauteurFenetre = 700;
    public static String titreFenetre = "";
    public static boolean zoneTexte = false;
    public static String [] nomsBoutonsLigne1 = {"Quitter"};
    public static String [] nomsBoutonsLigne2 = {};
    public static String [] nomsMenus1 = {};
    public static String [] nomsMenus2 = {};
    public static String [] nomsMenus3 = {};
    public static String [] nomsMenus4 = {};
    public static String [] nomsMenus5 = {};
    public static String [] nomsMenus6 = {};
    public static String [] nomsMenus7 = {};
    public static String [] nomsMenus8 = {};

// ajout d'une glissière
    public static void ajoutDeGlissieres() {
    ajouterGlissiereLigne1("Nbr de cotes", 3, 12, 3, 0);
   }

//<editor-fold defaultstate="collapsed" desc=" Code à ne pas modifier ">
// Les méthodes "actionBouton" sont activées quand on appuie sur un bouton
// "Quitter" doit toujours être défini et ne doit jamais être modifié
    //gestion des boutons
    public void actionBouton1() {
        quitter();
    }

    public void actionBouton2() {
    }

//<editor-fold defaultstate="collapsed" desc=" Les méthodes des menus ">
//Les méthodes "actionMenu" sont activées quand on choisit
//un item de la barre de menu
    // Menu1
    public void actionMenu1Item1() {
    }

    // Menu1
    public void actionMenu1Item2() {
    }

//</editor-fold>

//<editor-fold defaultstate="collapsed" desc=" actionGlissiere ">
    public void initialisation() {
        retracerPolygone();
    }

    @Override
    public void actionGlissiere1(double valeurGlissiere) {
        retracerPolygone();
    }

    double centreX = 0;
    double centreY = 0;
    double r = 250;
    String nomPolygone = "";

    public void polygone(int n, double r, double x, double y)
        {
          for (int j=0;j<n;j++)
          {disque(x+r*cos(j*2*Pi/n), y+r*sin(j*2*Pi/n), 5);
        // The segment runs from vertex j to vertex j+1; for j = n-1 the angle reaches 2π, which
        // lands back on vertex 0 and closes the outline.
        segment(x+r*cos(j*2*Pi/n), y+r*sin(j*2*Pi/n), x+r*cos((j+1)*2*Pi/n), y+r*sin((j+1)*2*Pi/n));
          }

        // The slider spans 3 to 12, so each value matches a case; any other n would keep the
        // previous name.
        switch(n)
        {case 3: nomPolygone = "            Triangle"; break;
            case 4: nomPolygone = "            Carré"; break;
            case 5: nomPolygone = "            Pentagone"; break;
            case 6: nomPolygone = "            Hexagone"; break;
            case 7: nomPolygone = "            Heptagone"; break;
            case 8: nomPolygone = "            Octogone"; break;
            case 9: nomPolygone = "Ennéangone ou Nonagone"; break;
            case 10: nomPolygone = "            Décagone"; break;
            case 11: nomPolygone = "            Hendécagone"; break;
            case 12: nomPolygone = "            Dodécagone"; break;
            default: break;
        }
        tailleTexteGraphique(30);
        // Names are padded with leading spaces so they sit roughly centred from the fixed x =
        // -150; the longer nine-sided name takes no padding.
        ecrisGraphique(-150, 0, nomPolygone);


    }

    public void retracerPolygone()
    {
        // Clearing first stops the previous polygon from staying under the new one.
        videGraphique();
        polygone(valEnt(valeurGlissiere(1)),r,centreX,centreY);
    }


    public void actionTailleChange() {
        centreTortue();
        // The radius is half the smaller side minus a 50 margin so every vertex stays visible; a
        // smaller side of 600 gives r = 250, the starting value.
        if (hauteurZoneGraphique() < largeurZoneGraphique())
            r = hauteurZoneGraphique() / 2 - 50;
        else
            r = largeurZoneGraphique() / 2 - 50;
        retracerPolygone();
    }

    @SuppressWarnings("unused")
    public void clicSouris(double x, double y) {
    }

    @SuppressWarnings("unused")
    public void finGlisser(double x, double y) {
    }

    @SuppressWarnings("unused")
    public void debutGlisser(double x, double y) {
    }

    @SuppressWarnings("unused")
    public void glisserEnCours(double x, double y) {
    }

// Si Menu1, ajouter Menu1Item1, Menu1Item2, ...
// Si Menu1 ou Menu2, ajouter Menu2Item1, Menu2Item2, ...
// Si Menu1 ou Menu2 ou Menu3, ajouter Menu3Item1, Menu3Item2, ...
// Si Menu1 ou Menu2 ou Menu3 ou Menu4, ajouter Menu4Item1, ...
// Compléter la ligne suivante :
    public static String[][] Menus = {nomsMenus1, nomsMenus2, nomsMenus3, nomsMenus4, nomsMenus5, nomsMenus6, nomsMenus7, nomsMenus8};

// Code qui crée une fenêtre avec les bonnes propriétés
// Activé quand on choisit une application et pas un applet
    public Polygones(int l, int h, String titre, String [] nomsBoutons1, String [] nomsBoutons2, String [][] Menus, boolean avecTexte) {
        super(l,h, titre, nomsBoutons1, nomsBoutons2, Menus, avecTexte);
        }

    public Polygones() {
       this(baseFenetre, hauteurFenetre, titreFenetre, nomsBoutonsLigne1, nomsBoutonsLigne2, Menus, zoneTexte);
    }

// Préparation pour la création d'une fenêtre
    public static void executer(final boolean applet) {
        initGlissieres();
        ajoutDeGlissieres();
        Polygones maFenetre = new Polygones();
        faireApplet(applet);
        maFenetre.toFront();
        // Draws the first polygon once the window exists, before any slider move or resize.
        maFenetre.initialisation();

    }

// Le programme principal demande à "exécuter" de créer une fenêtre
    public static void main(String [] args) {
        // Builds the window on the Swing event thread, as Swing requires.
        SwingUtilities.invokeLater(new Runnable() {
        public void run() {
        executer(false);
            }
        });
    }
//</editor-fold>
}
