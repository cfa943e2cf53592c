/*
 * Runs in one JVM against the routing stub, which is published once on a free local port before
 * any test. One test runs the example and checks its printed output. The other two run the DESIR
 * configuration checks through JUnitCore, once as is and once with log4j swapped for a hierarchy
 * holding only a WARN root logger. Each test restores the shared state it changes, System.out or
 * the log4j repository selector, in a finally block.
 */
package fr.ixneria.yo.exemple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.ixneria.yo.bouchon.ReferentielRoutageBouchon;
import fr.ixneria.yo.test.VerificationConfigurationDesir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import javax.jws.WebService;

import org.apache.log4j.Hierarchy;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.spi.DefaultRepositorySelector;
import org.apache.log4j.spi.LoggerRepository;
import org.apache.log4j.spi.RootLogger;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * L'exemple et la liste de verification sur la configuration Spring de l'exemple, face au
 * bouchon du referentiel de routage publie sur un port libre.
 */
public class ExempleRoutageTest {

    /** service web de l'application, de WSDL relatif au class path, que la liste de verification controle. */
    @WebService(wsdlLocation = "wsdls/ObtenirOperationCible_v4.1.0.wsdl")
    public static class ServiceWebApplication {
    }

    @BeforeClass
    public static void publierLeBouchon() throws Exception {
        // Port 0 lets the system pick a free port. The socket is closed at the end of the try so
        // the stub can bind that port, and the property must be set before main reads it.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(ReferentielRoutageBouchon.PROPRIETE_ADRESSE,
                    "http://127.0.0.1:" + socket.getLocalPort() + "/ObtenirOperationCible");
        }
        ReferentielRoutageBouchon.main(new String[0]);
    }

    @Test
    public void exempleRenvoieLaRouteEnVigueur() {
        final ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        final PrintStream console = System.out;
        System.setOut(new PrintStream(sortie, true));
        try {
            ExempleRoutage.main(new String[] { "ConsulterDroits", "consulterDroits", "1.0", "REGIME=01" });
        } finally {
            System.setOut(console);
        }
        final String texte = sortie.toString();
        // (?s) lets .* cross line breaks, and \R matches any line break. The ID must be 36
        // lowercase hex digits and dashes, as in a UUID in 8-4-4-4-12 form. The route values come
        // from the stub's routes.csv.
        assertTrue(texte, texte.matches("(?s).*MessageID : [0-9a-f-]{36}\\R.*"));
        assertTrue(texte, texte.contains("serviceCible : ConsulterDroitsV2\n"
                + "operationCible : consulterDroitsEtendus\nversionContratEnVigueur : 2.3"));
    }

    @Test
    public void verificationConfigurationSansEchec() {
        final Result resultat = JUnitCore.runClasses(VerificationConfigurationDesir.class);
        assertEquals(resultat.getFailures().toString(), 0, resultat.getFailureCount());
        // Exactly 4 checks must run; this count changes if the verification class gains or loses
        // tests.
        assertEquals(4, resultat.getRunCount());
    }

    @Test
    public void verificationSignaleLAbsenceDeLoggerYo() {
        // log4j accepts a later setRepositorySelector call only with the same guard object, so the
        // one guard is reused in the finally block.
        final Object garde = new Object();
        final LoggerRepository configuration = LogManager.getLoggerRepository();
        // hierarchie log4j sans logger de YO_H, le temps de la verification
        LogManager.setRepositorySelector(
                new DefaultRepositorySelector(new Hierarchy(new RootLogger(Level.WARN))), garde);
        try {
            final Result resultat = JUnitCore.runClasses(VerificationConfigurationDesir.class);
            assertEquals(resultat.getFailures().toString(), 1, resultat.getFailureCount());
            assertEquals("verifierConfigurationDesLogs",
                    resultat.getFailures().get(0).getDescription().getMethodName());
        } finally {
            LogManager.setRepositorySelector(new DefaultRepositorySelector(configuration), garde);
        }
    }
}
