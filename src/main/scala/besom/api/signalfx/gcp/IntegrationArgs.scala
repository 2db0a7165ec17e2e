package besom.api.signalfx.gcp
import besom.api.signalfx.gcp.inputs.IntegrationProjectServiceKeyArgs
import besom.internal.{Context, Input, Output}

/**
 * The constructor is private, so instances come only from the companion apply, which needs a
 * Context and turns every field into an Output.
 */
final case class IntegrationArgs private(
  /** List of valid metric types for which to collect metrics.
    */
  customMetricTypeDomains: Output[Option[List[String]]],
  /** Whether the integration is enabled or not.
    */
  enabled: Output[Boolean],
  /** If true, import metrics from Google Cloud Monitoring.
    */
  importGcpMetrics: Output[Option[Boolean]],
  /** Google Compute Engine regions or zones from which to pull metrics.
    */
  includeLists: Output[Option[List[String]]],
  /** Name of the integration.
    */
  name: Output[Option[String]],
  /** SignalFx org access token name. If provided, the integration will send this name with each datapoint it sends to SignalFx so you can tell which datapoints came from this integration.
    */
  namedToken: Output[Option[String]],
  /** Poll rate of metric data in seconds.
    */
  pollRate: Output[Option[Int]],
  /** List of Google Cloud projects to sync with the integration, with each entry containing the project ID and the key for the project.
    */
  projectServiceKeys: Output[Option[List[IntegrationProjectServiceKeyArgs]]],
  /** Services to enable for this GCP project in SignalFx.
    */
  services: Output[Option[List[String]]],
  /** Whether to use the metric source project for quota instead of the
    *
    * project associated with the credentials.
    */
  useMetricSourceProjectForQuota: Output[Option[Boolean]]
)

object IntegrationArgs:
  /**
   * Enabled is the only argument without a default, so callers must always supply it. Every
   * optional argument left out becomes an Output holding None rather than being dropped.
   */
  def apply(
    /** List of valid metric types for which to collect metrics.
      */
    customMetricTypeDomains: Input.Optional[List[Input[String]]] = None,
    /** Whether the integration is enabled or not.
      */
    enabled: Input[Boolean],
    /** If true, import metrics from Google Cloud Monitoring.
      */
    importGcpMetrics: Input.Optional[Boolean] = None,
    /** Google Compute Engine regions or zones from which to pull metrics.
      */
    includeLists: Input.Optional[List[Input[String]]] = None,
    /** Name of the integration.
      */
    name: Input.Optional[String] = None,
    /** SignalFx org access token name. If provided, the integration will send this name with each datapoint it sends to SignalFx so you can tell which datapoints came from this integration.
      */
    namedToken: Input.Optional[String] = None,
    /** Poll rate of metric data in seconds.
      */
    pollRate: Input.Optional[Int] = None,
    /** List of Google Cloud projects to sync with the integration, with each entry containing the project ID and the key for the project.
      */
    projectServiceKeys: Input.Optional[List[Input[IntegrationProjectServiceKeyArgs]]] = None,
    /** Services to enable for this GCP project in SignalFx.
      */
    services: Input.Optional[List[Input[String]]] = None,
    /** Whether to use the metric source project for quota instead of the
      *
      * project associated with the credentials.
      */
    useMetricSourceProjectForQuota: Input.Optional[Boolean] = None
  )(using Context): IntegrationArgs =
    // Only projectServiceKeys is wrapped as secret, because each entry carries a project key;
    // every other field is wrapped as non-secret. Changing a flag here changes how that value is
    // marked from then on.
    new IntegrationArgs(
      customMetricTypeDomains = customMetricTypeDomains.asOptionOutput(isSecret = false),
      enabled = enabled.asOutput(isSecret = false),
      importGcpMetrics = importGcpMetrics.asOptionOutput(isSecret = false),
      includeLists = includeLists.asOptionOutput(isSecret = false),
      name = name.asOptionOutput(isSecret = false),
      namedToken = namedToken.asOptionOutput(isSecret = false),
      pollRate = pollRate.asOptionOutput(isSecret = false),
      projectServiceKeys = projectServiceKeys.asOptionOutput(isSecret = true),
      services = services.asOptionOutput(isSecret = false),
      useMetricSourceProjectForQuota = useMetricSourceProjectForQuota.asOptionOutput(isSecret = false)
    )

  /**
   * Both encoders are derived from this case class, so a field added to or removed from it is
   * picked up without further edits; each needs a Context in scope.
   */
  given encoder(using Context): besom.types.Encoder[IntegrationArgs] =
    besom.types.Encoder.derived[IntegrationArgs]
  given argsEncoder(using Context): besom.types.ArgsEncoder[IntegrationArgs] =
    besom.types.ArgsEncoder.derived[IntegrationArgs]
