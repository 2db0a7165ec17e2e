/*
 * Defines the Integration custom resource as a case class of Output-valued properties, plus a
 * companion that creates it and reads it back. The companion's apply passes the name, arguments
 * and options to the context, which registers or reads the resource under a fixed type token.
 * Given decoders let the framework rebuild an Integration from results the engine returns.
 * Extension methods then reach each property straight from an Output[Integration].
 */
package besom.api.signalfx.servicenow

/**
 * The private constructor stops callers from building instances directly, so they get one through
 * the companion's apply. Every property is an Output, so its value resolves only after the engine
 * answers.
 */
final case class Integration private(
  urn: besom.types.Output[besom.types.URN],
  id: besom.types.Output[besom.types.ResourceId],
  alertResolvedPayloadTemplate: besom.types.Output[scala.Option[String]],
  alertTriggeredPayloadTemplate: besom.types.Output[scala.Option[String]],
  enabled: besom.types.Output[scala.Boolean],
  instanceName: besom.types.Output[scala.Predef.String],
  issueType: besom.types.Output[scala.Predef.String],
  name: besom.types.Output[scala.Predef.String],
  password: besom.types.Output[scala.Predef.String],
  username: besom.types.Output[scala.Predef.String]
) extends besom.CustomResource

object Integration extends besom.ResourceCompanion[Integration]:
  /** Create a Integration resource with the given unique name, arguments and options.
    *
    * @param name
    *   The _unique_ name of the resource.
    * @param args
    *   The arguments to use to populate this resource's properties.
    * @param opts
    *   A bag of options that control this resource's behavior.
    */
  def apply(using ctx: besom.types.Context)(
    name: besom.util.NonEmptyString,
    args: IntegrationArgs,
    opts: besom.ResourceOptsVariant.Custom ?=> besom.CustomResourceOptions = besom.CustomResourceOptions()
  ): besom.types.Output[Integration] =
    // The opts context function is applied with the Custom variant to yield concrete options, and
    // empty options are the default. This type string must stay identical to typeToken below.
    ctx.readOrRegisterResource[Integration, IntegrationArgs]("signalfx:servicenow/integration:Integration", name, args, opts(using besom.ResourceOptsVariant.Custom))

  private[besom] def typeToken: besom.types.ResourceType = "signalfx:servicenow/integration:Integration"

  given resourceDecoder(using besom.types.Context): besom.types.ResourceDecoder[Integration] =
    // Derivation maps the case class fields onto the resource's returned properties.
    besom.internal.ResourceDecoder.derived[Integration]

  given decoder(using besom.types.Context): besom.types.Decoder[Integration] =
    // Builds the general Decoder on the derived ResourceDecoder, so both givens need a Context.
    besom.internal.Decoder.customResourceDecoder[Integration]

  /**
   * Each extension uses flatMap rather than map, so output.enabled gives Output[Boolean] instead
   * of a nested Output[Output[Boolean]].
   */
  given outputOps: {} with
    extension (output: besom.types.Output[Integration])
      def urn:                           besom.types.Output[besom.types.URN]         = output.flatMap(_.urn)
      def id:                            besom.types.Output[besom.types.ResourceId]  = output.flatMap(_.id)
      def alertResolvedPayloadTemplate:  besom.types.Output[scala.Option[String]]    = output.flatMap(_.alertResolvedPayloadTemplate)
      def alertTriggeredPayloadTemplate: besom.types.Output[scala.Option[String]]    = output.flatMap(_.alertTriggeredPayloadTemplate)
      def enabled:                       besom.types.Output[scala.Boolean]           = output.flatMap(_.enabled)
      def instanceName:                  besom.types.Output[scala.Predef.String]     = output.flatMap(_.instanceName)
      def issueType:                     besom.types.Output[scala.Predef.String]     = output.flatMap(_.issueType)
      def name:                          besom.types.Output[scala.Predef.String]     = output.flatMap(_.name)
      def password:                      besom.types.Output[scala.Predef.String]     = output.flatMap(_.password)
      def username:                      besom.types.Output[scala.Predef.String]     = output.flatMap(_.username)
end Integration
