package besom.api.signalfx.aws
import besom.types.*

/**
 * Private constructor, so instances come only from the companion apply, which lifts every Input
 * into an Output and fixes each field's secret flag. Only enabled, integrationId and regions are
 * unwrapped; the rest are Option and may be absent.
 */
final case class IntegrationArgs private (
  /** AWS NameSpaces to pull/sync from Cloudwatch Metrics
    */
  customCloudwatchNamespaces: Output[Option[List[String]]],
  /** AWS NameSpaces to pull/sync. List includes the custom namespace name and namespace.
    */
  customNamespaceSyncRules: Output[Option[List[inputs.IntegrationCustomNamespaceSyncRuleArgs]]],
  /** Whether to enable AWS Usage
    */
  enableAwsUsage: Output[Option[Boolean]],
  /** Whether to enable check large volume
    */
  enableCheckLargeVolume: Output[Option[Boolean]],
  /** Whether to enable log collection from Amazon Kinesis data streams to Splunk Observability Cloud
    */
  enableLogsSync: Output[Option[Boolean]],
  /** Whether the integration should be enabled
    */
  enabled: Output[Boolean],
  /** This should match the external ID that was used to generate the role arn specified with role_arn
    */
  externalId: Output[Option[String]],
  /** Whether to import metrics from cloudwatch
    */
  importCloudWatch: Output[Option[Boolean]],
  integrationId: Output[String],
  /** This should match the key that was generated for SignalFx's AWS Cloudwatch integration's role.
    */
  key: Output[Option[String]],
  /** List of additional statistics to sync for each metric.
    */
  metricStatsToSyncs: Output[Option[List[inputs.IntegrationMetricStatsToSyncArgs]]],
  /** This should match a name provided when a API Token was generated for SignalFx's AWS Cloudwatch integration.
    */
  namedToken: Output[Option[String]],
  /** AWS NameSpaces to pull/sync. List includes the namespace name and custom namespace name
    */
  namespaceSyncRules: Output[Option[List[inputs.IntegrationNamespaceSyncRuleArgs]]],
  /** Controls how often to pull metrics from cloudwatch, in seconds.
    */
  pollRate: Output[Option[Int]],
  /** AWS regions to sync metrics from. E.g. [us-east-1]
    */
  regions: Output[List[String]],
  /** This should be the Arn of the role created for Splunk Observability Cloud inside the AWS account for the AWS CloudWatch metric integration to work.
    */
  roleArn: Output[Option[String]],
  /** Restrict to certain services to pull metrics for. If not set, metrics from ["ec2", "elasticache", "rds", "dynamodb", "elb", "cloudwatch-logs-insights"] will be pulled
    */
  services: Output[Option[List[String]]],
  /** Import only custom namespaces.
    */
  syncCustomNamespacesOnly: Output[Option[Boolean]],
  /** This should match a API Token created in SignalFx's AWS Cloudwatch integration
    */
  token: Output[Option[String]],
  /** Whether to use metric stream sync
    */
  useMetricStreamsSync: Output[Option[Boolean]]
)

object IntegrationArgs:
  /**
   * Derived from the case class fields, so renaming or retyping a field changes what gets encoded
   * for it. The encoder needs a Context in scope, like apply.
   */
  given encoder(using Context): Encoder[IntegrationArgs] = 
    Encoder.derived
  
  /**
   * Derived the same way as encoder, but used when this case class is passed as the top-level
   * argument set; keep both derived from the same fields.
   */
  given argsEncoder(using Context): ArgsEncoder[IntegrationArgs] = 
    ArgsEncoder.derived  

  /**
   * Optional parameters default to None, so callers name only what they set. enabled,
   * integrationId and regions have no default and must always be given. List elements are each an
   * Input, so a list can mix plain values and Outputs; regions may also be an Output as a whole.
   */
  def apply(
    /** AWS NameSpaces to pull/sync from Cloudwatch Metrics
      */
    customCloudwatchNamespaces: Input.Optional[List[Input[String]]] = None,
    /** AWS NameSpaces to pull/sync. List includes the custom namespace name and namespace.
      */
    customNamespaceSyncRules: Input.Optional[List[Input[inputs.IntegrationCustomNamespaceSyncRuleArgs]]] = None,
    /** Whether to enable AWS Usage
      */
    enableAwsUsage: Input.Optional[Boolean] = None,
    /** Whether to enable check large volume
      */
    enableCheckLargeVolume: Input.Optional[Boolean] = None,
    /** Whether to enable log collection from Amazon Kinesis data streams to Splunk Observability Cloud
      */
    enableLogsSync: Input.Optional[Boolean] = None,
    /** Whether the integration should be enabled
      */
    enabled: Input[Boolean],
    /** This should match the external ID that was used to generate the role arn specified with role_arn
      */
    externalId: Input.Optional[String] = None,
    /** Whether to import metrics from cloudwatch
      */
    importCloudWatch: Input.Optional[Boolean] = None,
    integrationId: Input[String],
    /** This should match the key that was generated for SignalFx's AWS Cloudwatch integration's role.
      */
    key: Input.Optional[String] = None,
    /** List of additional statistics to sync for each metric.
      */
    metricStatsToSyncs: Input.Optional[List[Input[inputs.IntegrationMetricStatsToSyncArgs]]] = None,
    /** This should match a name provided when a API Token was generated for SignalFx's AWS Cloudwatch integration.
      */
    namedToken: Input.Optional[String] = None,
    /** AWS NameSpaces to pull/sync. List includes the namespace name and custom namespace name
      */
    namespaceSyncRules: Input.Optional[List[Input[inputs.IntegrationNamespaceSyncRuleArgs]]] = None,
    /** Controls how often to pull metrics from cloudwatch, in seconds.
      */
    pollRate: Input.Optional[Int] = None,
    /** AWS regions to sync metrics from. E.g. [us-east-1]
      */
    regions: Input[List[Input[String]]],
    /** This should be the Arn of the role created for Splunk Observability Cloud inside the AWS account for the AWS CloudWatch metric integration to work.
      */
    roleArn: Input.Optional[String] = None,
    /** Restrict to certain services to pull metrics for. If not set, metrics from ["ec2", "elasticache", "rds", "dynamodb", "elb", "cloudwatch-logs-insights"] will be pulled
      */
    services: Input.Optional[List[Input[String]]] = None,
    /** Import only custom namespaces.
      */
    syncCustomNamespacesOnly: Input.Optional[Boolean] = None,
    /** This should match a API Token created in SignalFx's AWS Cloudwatch integration
      */
    token: Input.Optional[String] = None,
    /** Whether to use metric stream sync
      */
    useMetricStreamsSync: Input.Optional[Boolean] = None
  )(using Context): IntegrationArgs =
    // Only externalId and key are created with isSecret = true, so only their values are tracked
    // as secret from here on; every other field, token and namedToken included, is not. An omitted
    // optional argument becomes an Output holding None rather than a missing field. Changing a
    // flag here changes how that value is treated in every resource built from these args.
    new IntegrationArgs(
      customCloudwatchNamespaces = customCloudwatchNamespaces.asOptionOutput(isSecret = false),
      customNamespaceSyncRules = customNamespaceSyncRules.asOptionOutput(isSecret = false),
      enableAwsUsage = enableAwsUsage.asOptionOutput(isSecret = false),
      enableCheckLargeVolume = enableCheckLargeVolume.asOptionOutput(isSecret = false),
      enableLogsSync = enableLogsSync.asOptionOutput(isSecret = false),
      enabled = enabled.asOutput(isSecret = false),
      externalId = externalId.asOptionOutput(isSecret = true),
      importCloudWatch = importCloudWatch.asOptionOutput(isSecret = false),
      integrationId = integrationId.asOutput(isSecret = false),
      key = key.asOptionOutput(isSecret = true),
      metricStatsToSyncs = metricStatsToSyncs.asOptionOutput(isSecret = false),
      namedToken = namedToken.asOptionOutput(isSecret = false),
      namespaceSyncRules = namespaceSyncRules.asOptionOutput(isSecret = false),
      pollRate = pollRate.asOptionOutput(isSecret = false),
      regions = regions.asOutput(isSecret = false),
      roleArn = roleArn.asOptionOutput(isSecret = false),
      services = services.asOptionOutput(isSecret = false),
      syncCustomNamespacesOnly = syncCustomNamespacesOnly.asOptionOutput(isSecret = false),
      token = token.asOptionOutput(isSecret = false),
      useMetricStreamsSync = useMetricStreamsSync.asOptionOutput(isSecret = false)
    )
