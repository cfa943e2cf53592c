package fr.ixneria.yo.util;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.access.BeanFactoryLocator;
import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

/**
 * <B>Description : </B>
 * <p>La classe utilitaire SpringUtils regroupe des méthodes statiques utiles à l'application.</p>
 */
public final class SpringUtils {
    /**
     * beanFactory
     */
    private static BeanFactory beanFactory;

    /**
     * nom du contexte Spring
     */
    private static final String CONTEXTE = "contextEchange";

    /**
     * Constructeur.<br>
     */
    private SpringUtils() {
        super();
    }

    static {
        // utilise un fichier beanRefContext.xml déclaré dans le CLASSPATH
        final BeanFactoryLocator beanFactoryLocator = ContextSingletonBeanFactoryLocator.getInstance();
        // Runs once, on first use of the class; if beanRefContext.xml or the "contextEchange"
        // entry cannot be loaded, the class fails with ExceptionInInitializerError and every later
        // use fails too.
        final BeanFactoryReference beanFactoryReference = beanFactoryLocator.useBeanFactory(CONTEXTE);
        // The reference is never released, so the shared factory stays alive for the life of the
        // class.
        beanFactory = beanFactoryReference.getFactory();
    }

    /**
     * Retourne le beanFactory.<br>
     * 
     * @return BeanFactory
     */
    private static BeanFactory getBeanFactory() {
        return beanFactory;
    }

    /**
     * Recherche un objet dans le beanfactory par son type et le renvoie.
     * 
     * @param pClass
     *            type de l'objet recherche
     * @return <T>
     */
    public static <T> T lookup(final Class<T> pClass) {
        // Throws if no bean, or more than one bean, matches the type.
        return getBeanFactory().getBean(pClass);
    }

    /**
     * Recherche un objet dans le beanfactory par son nom et le renvoie.
     * 
     * @param pNomBean
     *            nomBean
     * @return <T>
     */
    public static <T> T lookup(final String pNomBean) {
        // Unchecked cast: a wrong type shows up as ClassCastException at the caller's assignment,
        // not here.
        return (T) getBeanFactory().getBean(pNomBean);
    }

}
