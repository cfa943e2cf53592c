/*
 * JUnit checks of the prerequisites for moving to DESIR. The class setup starts and closes the
 * Spring context from beanRefContext.xml. The tests then confirm three things: each @WebService
 * class under fr.ixneria points to a WSDL that requires WS-Addressing, lookups of three bean names
 * do not throw NoSuchBeanDefinitionException, and a dedicated log4j logger exists. Each failed
 * check goes through printError, which prints a banner and the cause and then fails. The two
 * factories are set in the class setup and must exist before the WSDL test parses and queries.
 */
package fr.ixneria.yo.test;

import fr.ixneria.yo.util.SpringUtils;

import java.io.InputStream;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import junit.framework.Assert;

import org.apache.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.w3c.dom.Document;

/**
 * Liste de vérification des pré-requis à la migration vers DESIR
 */
public class VerificationConfigurationDesir {

	private static XPathFactory xPathFactory;
	private static DocumentBuilderFactory documentBuilderFactory;

	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
		try {
			// Any failure to start the Spring context is reported through printError, which fails
			// the test run at once. Started only as a check, the context is then closed.
			new ClassPathXmlApplicationContext("classpath:beanRefContext.xml").close();
		} catch (Exception e) {
			// A placeholder error gets its own hint first. Since printError ends in Assert.fail,
			// the generic message below is then never reached.
			if (e.getMessage().contains("Could not resolve placeholder 'TYPE.APPLICATION'")) {
				printError("Spring ne peut pas résoudre la propriété TYPE.APPLICATION.\nAjouter é <value>classpath*:yoh.properties</value> é dans le bean propertyConfigurer du fichier beans-metier-ws.xml", e);
			}
			printError("Erreur d'initialisation du contexte Spring", e);
		}
		// Uses the locator's default beanRefContext.xml definitions to get the shared factory
		// named contextEchange. The returned reference is not kept.
		ContextSingletonBeanFactoryLocator.getInstance().useBeanFactory("contextEchange");

		documentBuilderFactory = DocumentBuilderFactory.newInstance();
		xPathFactory = XPathFactory.newInstance();
	}
	
	@Test
	public void verifierPrerequisWSDL() throws Exception {
		// Passing false turns off the default stereotype filters, so only classes that carry
		// @WebService are found.
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.addIncludeFilter(new AnnotationTypeFilter(WebService.class));
		
		for (BeanDefinition bd : scanner.findCandidateComponents("fr.ixneria")) {
			// Loading with initialize set to false reads the annotation without running the
			// class's static initializers. AnnotationUtils also searches interfaces and
			// superclasses.
			WebService annotation = AnnotationUtils.findAnnotation(Class.forName(bd.getBeanClassName(), false, Thread.currentThread().getContextClassLoader()), WebService.class);
			String wsdlLocation = annotation.wsdlLocation();
			
			System.out.println("WebService trouvé : " + bd.getBeanClassName() + " (WSDL : " + wsdlLocation + ")");
			
			// The WSDL path is resolved from the root of the class path, with or without a leading '/'.
			Document doc;
			try (InputStream inStream = new ClassPathResource(wsdlLocation).getInputStream()) {
				doc = documentBuilderFactory.newDocumentBuilder().parse(inStream);
			}
			
			// Passes when at least one UsingAddressing element under definitions/binding has
			// required set to exactly 'true'. Otherwise the test fails on the first WSDL that
			// lacks it.
			if (!assertXPathOK("/definitions/binding/UsingAddressing[@required='true']", doc)) {
				printError("La balise <wsaw:UsingAddressing required=\"true\" /> n'a pas été trouvée dans le WSDL " + wsdlLocation);
			}			
		}
		
	}

	@Test
	public void verifierAddressingFeature() throws Exception {
		try {
			SpringUtils.lookup("addressingFeature");
		} catch (NoSuchBeanDefinitionException pException) {
			printError("Le bean addressingFeature n'a pas été trouvé.\nAjouter sa définition dans le fichier beans-metier-ws.xml, et l'inclure dans les propriétés webServiceFeatures des webservices.", pException);
		}
	}

	@Test
	public void verifierInterfaceRoutage() throws Exception {
		try {
			// Each missing bean is reported on its own, but the first report ends the test. So the
			// second lookup is only checked once the first one passes.
			SpringUtils.lookup("routageDS");
		} catch (NoSuchBeanDefinitionException pException) {
			printError("Le bean routageDS doit être défini dans le fichier beans-metier-ws.xml", pException);
		}

		try {
			SpringUtils.lookup("obtenirOperationCibleWS");
		} catch (NoSuchBeanDefinitionException pException) {
			printError("Le bean referentielDesirWS doit être défini dans le fichier beans-metier-ws.xml", pException);
		}
	}
	
	@Test
	public void verifierConfigurationDesLogs() throws Exception {
		Logger yohLogger = Logger.getLogger("fr.ixneria.yo.metier.business.impl.TestDesirBSImpl");
		// When no dedicated logger is configured its parent in the log4j hierarchy is root, which is
		// taken as a missing log4j setting.
		if ("root".equals(yohLogger.getParent().getName())) {
			printError("Aucun logger spécifique à YO_H n'a été défini.\nAjouter le logger relatif au package fr.ixneria.yo dans le fichier log4j.properties");
		}
	}
	
	
	/**
	 * The expression is compiled on each call. A null NODE result means nothing matched, so the
	 * method returns false.
	 */
	private static boolean assertXPathOK(final String pXPathQuery, final Document pDoc) throws XPathExpressionException {
		return xPathFactory.newXPath().compile(pXPathQuery).evaluate(pDoc, XPathConstants.NODE) != null;
	}
	
	private static void printError(final String pError) {
		printError(pError, null);
	}
	
	/**
	 * If pError is null, it is left out of the output. Assert.fail always throws, so no caller
	 * continues after this, whether it is a test or the class setup.
	 */
	private static void printError(final String pError, final Exception pException) {
		System.out.println("****************************************************************************");
		System.out.println("*   __ __      __  __      __    ___  __           __                 __   *");
		System.out.println("*  /  /  \\|\\ ||_ |/ _ /  \\|__) /\\ | |/  \\|\\ |  \\_//  \\  |__|  .  |_/ /  \\  *");
		System.out.println("*  \\__\\__/| \\||  |\\__)\\__/| \\ /--\\| |\\__/| \\|   | \\__/__|  |  .  | \\ \\__/  *");
		System.out.println("*                                                                          *");
		System.out.println("****************************************************************************");
		System.out.println();
		if (pError != null) {
			System.out.println("Cause : " + pError);
			System.out.println();
		}
		if (pException != null) {
			System.out.println("Stacktrace : ");
			pException.printStackTrace();
		}
		Assert.fail(pError);
	}
	
}
