/*
 * Builds and boots a servlet deployment that holds a static web front end (HTML, JS, CSS, fonts,
 * images) and RESTEasy endpoints. A deployment named "test" is created from fixed sets of known
 * files and directories and stored under proxykey110. Its handle is then read straight back. The
 * RESTEasy filter, its dispatcher mappings, init parameters, a handlers extension and a session
 * listener are all attached to that one handle. bootServletContainer is called last, after all of
 * them are registered. Its result goes under proxykey115, where the Undertow boot task reads it as
 * the DeploymentManager.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.undertow.runtime.UndertowHandlersConfServletExtension;

import java.util.HashSet;

import javax.servlet.DispatcherType;

public class UndertowBuildStep$build767851419 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is set before deploy_0 runs, so it is already in place if anything below
        // throws.
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * The whole sequence sits in one try block, so a failure anywhere, including a class lookup,
     * stops the task before the container is booted.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        try {
        // The recorder gets an empty runtime value; none of the calls below rely on the HTTP
        // configuration the boot task wraps.
        RuntimeValue emptyValue = new RuntimeValue();
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(emptyValue);
        // Paths carry no leading slash and use forward slashes. A HashSet drops duplicates and
        // keeps no order, so the listing order below has no effect.
        HashSet knownFiles = new HashSet();
        // Names are matched as exact strings, so an asset renamed in the front-end bundle needs
        // its entry changed here as well.
        knownFiles.add("static/media/pficon.0140846175072d73db39.woff");
        knownFiles.add("static/js/main.e5466a4b.js.map");
        knownFiles.add("static/media/overpass-heavy-italic.23fc486b36786bafb3d3.woff");
        knownFiles.add("static/media/RedHatDisplay-Bold.24515e9b56a0ccb45480.woff");
        knownFiles.add("static/media/pfbg_576.b64efab6836e719c0e31.jpg");
        knownFiles.add("static/media/overpass-mono-bold.7799d9401910e36d7bb2.woff");
        knownFiles.add("static/media/overpass-mono-semibold.88ade95ac9a035be7168.woff");
        knownFiles.add("static/media/overpass-semibold-italic.323f30b3399fdc516b30.woff2");
        knownFiles.add("static/media/RedHatText-updated-Medium.65deba23a8337b21a451.woff2");
        knownFiles.add("static/js/main.e5466a4b.js");
        knownFiles.add("static/media/overpass-regular.246cf166b6945bf1c584.woff2");
        knownFiles.add("if_big_house-home_2222740_shadow.png");
        knownFiles.add("static/media/RedHatDisplay-updated-Regular.e693bff1704e699eb7e2.woff2");
        knownFiles.add("static/media/pfbg_768@2x.eea28e73c0df6dbbb1ff.jpg");
        knownFiles.add("static/media/overpass-extrabold-italic.190776b0696119b93c71.woff2");
        knownFiles.add("static/media/pficon.e888fa788db9794c334f.woff2");
        knownFiles.add("static/media/overpass-thin-italic.3278ae4a3a97d92b639c.woff2");
        knownFiles.add("index.html");
        knownFiles.add("static/media/overpass-mono-light.99464515aba730eab16c.woff2");
        knownFiles.add("static/media/overpass-extralight-italic.bc0502ffc24dc33b8c5a.woff");
        knownFiles.add("static/media/overpass-thin-italic.ac4ae66cc059959cf8b7.woff");
        knownFiles.add("static/media/pficon.989fe0c27337a2006a76.woff");
        knownFiles.add("static/media/overpass-extrabold.8584d6d2426caac44a12.woff2");
        knownFiles.add("static/media/overpass-extralight-italic.269ca6c83388f975ccfa.woff2");
        knownFiles.add("static/media/RedHatText-Medium.0227c8bb038eaf0264f7.woff2");
        knownFiles.add("static/media/overpass-light.675eb11fb9e055cea6a4.woff2");
        knownFiles.add("static/media/overpass-extrabold.3cd11726d843ff40c40b.woff");
        knownFiles.add("if_big_house-home_2222740.png");
        knownFiles.add("asset-manifest.json");
        knownFiles.add("static/media/overpass-italic.35d01efdc213d0af0d00.woff");
        knownFiles.add("static/media/overpass-semibold.164a0ab4c909b911c99b.woff");
        knownFiles.add("static/media/overpass-semibold.61142d93d0198cb3c160.woff2");
        knownFiles.add("static/media/RedHatText-updated-Regular.9ed5a0180961e3930d44.woff2");
        knownFiles.add("static/media/RedHatMono-updated-Regular.9db3d5976ae23546bbec.woff2");
        knownFiles.add("static/media/RedHatText-Regular.81aade5a7b362566b199.woff");
        knownFiles.add("static/media/pfbg_576@2x.08322afb8640616a6228.jpg");
        knownFiles.add("static/media/RedHatDisplay-updated-Bold.44d0c66e3d5040be8378.woff2");
        knownFiles.add("static/media/RedHatDisplay-Bold.7b7bb91c0af148738090.woff2");
        knownFiles.add("static/media/overpass-mono-semibold.54b2e33870ba270ba774.woff2");
        knownFiles.add("static/media/overpass-italic.ab4371a522c3fce8ad2d.woff2");
        knownFiles.add("static/media/overpass-thin.06037ca2cf8525d353a1.woff2");
        knownFiles.add("static/media/pfbg_768.56faebeaec23b1c7d7d3.jpg");
        knownFiles.add("static/media/RedHatDisplay-updated-Medium.3be6f9a55c75aaa6f25a.woff2");
        knownFiles.add("static/media/RedHatMonoVF-updated.e3438b1458a26c814ae6.woff2");
        knownFiles.add("static/media/pfbg_992@2x.30e8d31f821a144fe52c.jpg");
        knownFiles.add("static/media/overpass-bold-italic.e7bea4af7086ce0144fc.woff");
        knownFiles.add("static/media/RedHatDisplay-Regular.4e58e730f447f9d6a422.woff2");
        knownFiles.add("static/media/overpass-heavy.11855d3f3f99709dfac5.woff2");
        knownFiles.add("static/media/overpass-light-italic.59058fe454d37a189fb9.woff2");
        knownFiles.add("static/media/RedHatDisplay-Medium.732b5ddbe8d56f5462b6.woff");
        knownFiles.add("static/media/pfbg_2000.3b693db01ef2135e3f14.jpg");
        knownFiles.add("static/media/status-icon-sprite.4fee9fefc3971799d2dd.svg");
        knownFiles.add("static/css/main.69b1dba2.css.map");
        knownFiles.add("static/media/RedHatDisplay-Medium.09bac349bc9aa9b72bbe.woff2");
        knownFiles.add("static/media/overpass-bold.cf06a52fa81e76cc6b01.woff2");
        knownFiles.add("static/media/overpass-mono-regular.7150021df2ae6bcf6c17.woff2");
        knownFiles.add("favicon.ico");
        knownFiles.add("static/media/RedHatText-Medium.47a03d213b0b35080e32.woff");
        knownFiles.add("assets/images/optaPlannerLogoDarkBackground200px.png");
        knownFiles.add("static/media/pficon.5e43b723a8122e1e5391.woff2");
        knownFiles.add("static/media/RedHatText-Regular.4a43a00f1c0c63f396ee.woff2");
        knownFiles.add("static/media/overpass-bold.8aae586c8c4d72be50c1.woff");
        knownFiles.add("static/css/main.69b1dba2.css");
        knownFiles.add("static/media/RedHatDisplay-Regular.77929aa7a8bd4b667229.woff");
        knownFiles.add("static/media/overpass-extralight.60cc25d4be2d99536ede.woff2");
        knownFiles.add("static/media/RedHatDisplayVF-updated-ItalicModified.909a870fdb828007557f.woff2");
        knownFiles.add("static/media/overpass-semibold-italic.8d723ad7cfca2dfffacb.woff");
        knownFiles.add("static/media/fa-solid-900.0239b22511e2cbe0741a.woff");
        knownFiles.add("static/media/RedHatMonoVF-updated-Italic.f32577e5a5f1d27244a3.woff2");
        knownFiles.add("static/js/main.e5466a4b.js.LICENSE.txt");
        knownFiles.add("static/media/overpass-heavy.e9d4a1e9285e4454ef7e.woff");
        knownFiles.add("static/media/RedHatTextVFModified-updated.2aa8547fdf2f790c2cb9.woff2");
        knownFiles.add("static/media/RedHatTextVF-updated-ItalicModified.9abd7afa35218a435d29.woff2");
        knownFiles.add("static/media/RedHatDisplayVFModified-updated.2c5bc263ad288d815bd3.woff2");
        knownFiles.add("static/media/overpass-regular.817d3df17057373e2c46.woff");
        knownFiles.add("static/media/overpass-extrabold-italic.800277ea3e98b616b60f.woff");
        knownFiles.add("static/media/overpass-mono-regular.db4223ab0faaec898da7.woff");
        knownFiles.add("static/media/overpass-light-italic.ac78b4f2e64edfb5859a.woff");
        knownFiles.add("static/media/overpass-bold-italic.89a09f63411d174b18ea.woff2");
        knownFiles.add("static/media/fa-solid-900.c2b7c03209f0d3558e85.woff2");
        knownFiles.add("static/media/overpass-mono-bold.69bf841bb989a0010972.woff2");
        knownFiles.add("static/media/overpass-mono-light.d6b6f0c7a2af826d139d.woff");
        knownFiles.add("static/media/overpass-extralight.c0276d79b017a9c2476b.woff");
        knownFiles.add("static/media/overpass-light.549231141115a61fa57d.woff");
        knownFiles.add("manifest.json");
        knownFiles.add("static/media/overpass-heavy-italic.95fdf61ffc45f12737c2.woff2");
        knownFiles.add("static/media/pfbg_1200.db8da24b3ba893090329.jpg");
        knownFiles.add("static/media/overpass-thin.1904b4e1c18b4fc19778.woff");
        // Holds every ancestor directory of the known files, with the empty string as the root
        // where index.html, favicon.ico and the manifests sit. For example, static/media/x.woff
        // needs both static/media and static, and assets/images/… needs assets/images and assets.
        HashSet knownDirectories = new HashSet();
        knownDirectories.add("");
        knownDirectories.add("static/js");
        knownDirectories.add("static");
        knownDirectories.add("assets");
        knownDirectories.add("assets/images");
        knownDirectories.add("static/media");
        knownDirectories.add("static/css");
        // One fixed NORMAL mode is passed to both createDeployment and bootServletContainer, so
        // the two calls always agree.
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The nulls and booleans are passed as fixed constants. The new deployment is stored under
        // proxykey110 and read back at once as the RuntimeValue handle that every later recorder
        // call in this method takes.
        context.putValue("proxykey110", recorder.createDeployment("test", knownFiles, knownDirectories, launchMode, (ShutdownContext) shutdownContext, "/", "UTF-8", null, null, true, null, false));
        RuntimeValue deployment = (RuntimeValue) context.getValue("proxykey110");
        // Declared outside the inner try, so that it is definitely assigned after it; the catch
        // always throws.
        Class filterClass;

        try {
            // Loads and initializes the filter class through the thread context class loader. A
            // missing class surfaces as ClassNotFoundException through rethrow.
            filterClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw rethrow(e);
        }

        // The bean container is put under proxykey102 by an earlier task. The same instance goes
        // to registerFilter, registerListener and bootServletContainer.
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey102");
        // The filter is registered under the name javax.ws.rs.core.Application, and the three
        // mappings below refer to it by that name, so the name must change in all four places
        // together. The registration result goes under proxykey112.
        context.putValue("proxykey112", recorder.registerFilter(deployment, "javax.ws.rs.core.Application", filterClass, true, beanContainer, null));
        // Maps the filter to the servlet named default with one call per dispatcher type: REQUEST,
        // FORWARD and INCLUDE. ASYNC and ERROR dispatches are not mapped.
        recorder.addFilterServletNameMapping(deployment, "javax.ws.rs.core.Application", "default", DispatcherType.REQUEST);
        recorder.addFilterServletNameMapping(deployment, "javax.ws.rs.core.Application", "default", DispatcherType.FORWARD);
        recorder.addFilterServletNameMapping(deployment, "javax.ws.rs.core.Application", "default", DispatcherType.INCLUDE);
        // Init parameters are plain strings. Later calls add further names to the same deployment
        // before it boots.
        recorder.addServletInitParameter(deployment, "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        // One comma-separated string of fully qualified provider class names with no spaces; a
        // stray space would become part of a class name.
        recorder.addServletInitParameter(deployment, "resteasy.providers", "org.jboss.resteasy.plugins.providers.sse.SseEventProvider,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // Resource classes are listed the same way, as one comma-separated string.
        recorder.addServletInitParameter(deployment, "resteasy.scanned.resources", "org.bravotia.vehiclerouting.plugin.rest.DemoResource,org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource,org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource,org.bravotia.vehiclerouting.plugin.rest.VehicleResource,org.bravotia.vehiclerouting.plugin.rest.RouteEventResource,org.bravotia.vehiclerouting.plugin.rest.ClearResource,org.bravotia.vehiclerouting.plugin.rest.LocationResource");
        // Built-in providers are switched off with the string "false", so the resteasy.providers
        // list above is the provider set named for this deployment.
        recorder.addServletInitParameter(deployment, "resteasy.use.builtin.providers", "false");
        // The prefix "/" means no path segment is stripped before matching against resources.
        recorder.addServletInitParameter(deployment, "resteasy.servlet.mapping.prefix", "/");
        // This exception type is named for unwrapping, so the cause it carries is what reaches the
        // exception mappers.
        recorder.addServletInitParameter(deployment, "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
        // The extension is attached before bootServletContainer, while the deployment can still be
        // changed.
        UndertowHandlersConfServletExtension extension = new UndertowHandlersConfServletExtension();
        recorder.addServletExtension(deployment, extension);

        // Uses the same lookup pattern as filterClass: initialized through the context class
        // loader, with failures passed on unchanged.
        Class listenerClass;
        try {
            listenerClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw rethrow(e);
        }

        // The listener shares the bean container used by the filter.
        recorder.registerListener(deployment, listenerClass, beanContainer);
        // Booting comes after every registration so the container sees all of them. The returned
        // value under proxykey115 is the DeploymentManager that UndertowBuildStep$boot761526869
        // hands to startUndertow.
        context.putValue("proxykey115", recorder.bootServletContainer(deployment, beanContainer, launchMode, (ShutdownContext) shutdownContext));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns a new empty array on every call; deploy passes it to deploy_0 as args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
