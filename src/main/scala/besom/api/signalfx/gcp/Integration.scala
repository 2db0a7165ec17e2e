/*
 * Defines a SignalFx GCP integration as a Besom custom resource whose fields are all Outputs.
 * Calling `apply` hands the type token, name, args and options to the context's
 * `readOrRegisterResource`. That call returns the resource as an `Output[Integration]`, built with
 * the given decoders. The extension methods then let callers reach each field straight from that
 * Output without unwrapping it first.
 */
package besom.api.signalfx.gcp

/** ## Example Usage
  *
  * ### Create or update GCP integration
  *
  * ```scala
  * import besom.*
  * import besom.api.signalfx.gcp
  *
  * // Google Cloud Platform
  * // Please refer to GCP Integration for details
  * // https://docs.splunk.com/Observability/gdi/gcp/gcp.html
  * ```
  *
  * ## Import
  *
  * ```bash
  * $ pulumi import signalfx:gcp/integration:Integration myservice myservice
  * ```
  */
final case class Integration private (
  urn: besom.Output[besom.types.URN],
  id: besom.Output[besom.types.ResourceId],
  customMetricTypeDomains: besom.Output[scala.Option[List[String]]],
  enabled: besom.Output[Boolean],
  importGcpMetrics: besom.Output[scala.Option[Boolean]],
  includeLists: besom.Output[scala.Option[List[String]]],
  name: besom.Output[String],
  namedToken: besom.Output[scala.Option[String]],
  pollRate: besom.Output[scala.Option[Int]],
  projectServiceKeys: besom.Output[scala.Option[List[outputs.IntegrationProjectServiceKey]]],
  services: besom.Output[scala.Option[List[String]]],
  useMetricSourceProjectForQuota: besom.Output[scala.Option[Boolean]]
) extends besom.CustomResource

object Integration extends besom.ResourceCompanion[Integration]:
  /** Create or update GCP integration
    *
    * ## Example Usage
    *
    * ```scala
    * import besom.*
    * import besom.api.signalfx.gcp
    *
    * // Google Cloud Platform
    * // Please refer to GCP Integration for details
    * // https://docs.splunk.com/Observability/gdi/gcp/gcp.html
    * ```
    *
    * ## Import
    *
    * ```bash
    * $ pulumi import signalfx:gcp/integration:Integration myservice myservice
    * ```
    */
  def apply(using ctx: besom.types.Context)(
    name: besom.util.NonEmptyString,
    args: IntegrationArgs,
    opts: besom.ResourceOptsVariant.Custom ?=> besom.CustomResourceOptions = besom.CustomResourceOptions()
  ): besom.types.Output[Integration] =
    // The options parameter is a context function, so it has to be applied here with the `Custom`
    // variant in scope. Only then does the `CustomResourceOptions()` default produce a value to
    // pass on.
    ctx.readOrRegisterResource[Integration, IntegrationArgs](
      "signalfx:gcp/integration:Integration",
      name,
      args,
      opts(using besom.ResourceOptsVariant.Custom)
    )

  /**
   * Repeats the token string that `apply` registers with, so the two literals must stay identical
   * when either is changed.
   */
  private[besom] def typeToken: besom.types.ResourceType = "signalfx:gcp/integration:Integration"

  /**
   * Builds `Integration` values through the custom-resource decoder, so a Context must be in scope
   * wherever one is decoded.
   */
  given decoder(using besom.types.Context): besom.types.Decoder[Integration] =
    besom.internal.Decoder.customResourceDecoder[Integration]

  /**
   * Derived from the case class, so the decoder follows the constructor's field list.
   */
  given resourceDecoder(using besom.types.Context): besom.types.ResourceDecoder[Integration] =
    besom.internal.ResourceDecoder.derived[Integration]

  /**
   * Each extension flatMaps the outer Output into the chosen field's own Output. The field stays
   * pending until both are resolved. For example, `output.pollRate` yields `Output[Option[Int]]`
   * rather than a nested `Output[Output[...]]`.
   */
  given outputOps: {} with
    extension (output: besom.Output[Integration])
      def urn: besom.Output[besom.types.URN]       = output.flatMap(_.urn)
      def id: besom.Output[besom.types.ResourceId] = output.flatMap(_.id)

      def customMetricTypeDomains: besom.Output[scala.Option[List[String]]] =
        output.flatMap(_.customMetricTypeDomains)
      def enabled: besom.Output[Boolean] = output.flatMap(_.enabled)
      def importGcpMetrics: besom.Output[scala.Option[Boolean]] =
        output.flatMap(_.importGcpMetrics)
      def includeLists: besom.Output[scala.Option[List[String]]] = output.flatMap(_.includeLists)
      def name: besom.Output[String]                             = output.flatMap(_.name)
      def namedToken: besom.Output[scala.Option[String]]         = output.flatMap(_.namedToken)
      def pollRate: besom.Output[scala.Option[Int]]              = output.flatMap(_.pollRate)

      /**
       * The element type comes from the `outputs` package, so this list holds decoded key objects
       * rather than plain strings.
       */
      def projectServiceKeys: besom.Output[scala.Option[List[outputs.IntegrationProjectServiceKey]]] =
        output.flatMap(_.projectServiceKeys)
      def services: besom.Output[scala.Option[List[String]]] = output.flatMap(_.services)

      def useMetricSourceProjectForQuota: besom.Output[scala.Option[Boolean]] =
        output.flatMap(_.useMetricSourceProjectForQuota)
